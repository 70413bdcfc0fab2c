package com.raldetia.sdk.bean;

public class SDKShareBean extends SDKBean {

	private int whatmsg;
	private int shareType;
	private String picPath;
	private int imgType;
	private String title;
	private String contents;
	private String link;

	public int getWhatmsg() {
		return whatmsg;
	}

	public void setWhatmsg(int whatmsg) {
		this.whatmsg = whatmsg;
	}

	public int getShareType() {
		return shareType;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}

	public String getPicPath() {
		return picPath;
	}

	public void setPicPath(String picPath) {
		this.picPath = picPath;
	}

	public int getImgType() {
		return imgType;
	}

	public void setImgType(int imgType) {
		this.imgType = imgType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
