/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize): a web page to share (address, title,
 * description, thumbnail).
 */
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title = "";
    private String description = "";
    UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    /** The text a share sheet carries: title, description and address, one a line. */
    public String toText() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, description, url}) {
            if (part != null && part.length() > 0) text.append(text.length() > 0 ? "\n" : "").append(part);
        }
        return text.toString();
    }
}
