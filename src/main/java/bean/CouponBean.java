package bean;

public class CouponBean {

	private int id_N;
	private String title;
	private String starttime;
	private String endtime;
	private int num_N;
	private String imgurl;
	private String createdate_D;
	private boolean state;
	private boolean couponstate;
	private int cid;
	private int bid_N;

	public int getId_N() {
		return id_N;
	}

	public void setId_N(int id_N) {
		this.id_N = id_N;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public int getNum_N() {
		return num_N;
	}

	public void setNum_N(int num_N) {
		this.num_N = num_N;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getCreatedate_D() {
		return createdate_D;
	}

	public void setCreatedate_D(String createdate_D) {
		this.createdate_D = createdate_D;
	}

	public boolean isState() {
		return state;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public boolean isCouponstate() {
		return couponstate;
	}

	public void setCouponstate(boolean couponstate) {
		this.couponstate = couponstate;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public int getBid_N() {
		return bid_N;
	}

	public void setBid_N(int bid_N) {
		this.bid_N = bid_N;
	}
}
