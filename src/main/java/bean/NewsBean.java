package bean;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsBean implements Serializable{
    private ArrayList<Newslist> newslist;
    private ArrayList<Hotnews> hotnews;

    public ArrayList<Newslist> getNewslist() {
        return newslist;
    }

    public void setNewslist(ArrayList<Newslist> newslist) {
        this.newslist = newslist;
    }

    public ArrayList<Hotnews> getHotnews() {
        return hotnews;
    }

    public void setHotnews(ArrayList<Hotnews> hotnews) {
        this.hotnews = hotnews;
    }

    public class Newslist implements Serializable{

        private String id_N;
        private String
                summary,hotline_N,bid_N,sortid_N,classid_N,fromurl,createdate_D,catname,title,imgurl,ispic;

        public String getId_N() {
            return id_N;
        }

        public void setId_N(String id_N) {
            this.id_N = id_N;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getIspic() {
            return ispic;
        }

        public void setIspic(String ispic) {
            this.ispic = ispic;
        }

        public String getHotline_N() {
            return hotline_N;
        }

        public void setHotline_N(String hotline_N) {
            this.hotline_N = hotline_N;
        }

        public String getBid_N() {
            return bid_N;
        }

        public void setBid_N(String bid_N) {
            this.bid_N = bid_N;
        }

        public String getSortid_N() {
            return sortid_N;
        }

        public void setSortid_N(String sortid_N) {
            this.sortid_N = sortid_N;
        }

        public String getClassid_N() {
            return classid_N;
        }

        public void setClassid_N(String classid_N) {
            this.classid_N = classid_N;
        }

        public String getFromurl() {
            return fromurl;
        }

        public void setFromurl(String fromurl) {
            this.fromurl = fromurl;
        }

        public String getCreatedate_D() {
            return createdate_D;
        }

        public void setCreatedate_D(String createdate_D) {
            this.createdate_D = createdate_D;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }
    }

    public class Hotnews implements Serializable{

    }
}
