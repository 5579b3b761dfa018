package bean;

import java.util.ArrayList;

public class ShopBean {
    private String id_N;
    private String sortid_N;
    private String classid_N;
    private String pname;
    private String content;
    private String imgurl;
    private String bid_N;
    private String cid_N;
    private ArrayList<SpecBean> spec;

    public static class SpecBean {
        private int shop_id;
        private String shop_name;
        private String shop_price;
        private String shop_num;
        private int stock;
        private int shop_spec;

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getShop_num() {
            return shop_num;
        }

        public void setShop_num(String shop_num) {
            this.shop_num = shop_num;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getShop_spec() {
            return shop_spec;
        }

        public void setShop_spec(int shop_spec) {
            this.shop_spec = shop_spec;
        }
    }

    public String getId_N() {
        return id_N;
    }

    public void setId_N(String id_N) {
        this.id_N = id_N;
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

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getBid_N() {
        return bid_N;
    }

    public void setBid_N(String bid_N) {
        this.bid_N = bid_N;
    }

    public String getCid_N() {
        return cid_N;
    }

    public void setCid_N(String cid_N) {
        this.cid_N = cid_N;
    }

    public ArrayList<SpecBean> getSpec() {
        return spec;
    }

    public void setSpec(ArrayList<SpecBean> spec) {
        this.spec = spec;
    }
}
