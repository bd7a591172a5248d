/*
 * Holds the data for one home-screen card: three image URLs, body text, a heading and an integer
 * id. Callers fill it either all at once through the six-argument constructor or field by field
 * through the setters. MainActivityMSN builds these from JSON, and the adapters read the image,
 * content and header getters to draw rows and fill the detail screen.
 */
package com.garretix.msnlabs.Model;

import java.util.ArrayList;

public class HomeModel {


    /**
     * A list of the same type that starts empty for each instance; setList swaps in the caller's
     * list object rather than copying its entries.
     */
    private ArrayList<HomeModel> list = new ArrayList<HomeModel>();

    private String imageFrontUrl;
    private String imageFlipUrl;
    /**
     * The main image URL is what the adapters send to the detail screen as its header image, while
     * the front URL is the list thumbnail.
     */
    private String imageMainUrl;
    private String mainContent;
    private String header;


    private int id;

    public HomeModel()
    {

    }



    /**
     * The string arguments share one type, so swapping two of them still compiles but mislabels
     * the card. Callers pass front, flip, main image, content, header, then id.
     */
    public HomeModel(String imageFrontUrl, String imageFlipUrl, String imageMainUrl, String mainContent, String header, int id)
    {
        this.imageFrontUrl = imageFrontUrl;
        this.imageFlipUrl = imageFlipUrl;
        this.imageMainUrl = imageMainUrl;
        this.mainContent = mainContent;
        this.header = header;
        this.id = id;
    }



    public ArrayList<HomeModel> getList() {
        return list;
    }

    public void setList(ArrayList<HomeModel> list) {
        this.list = list;
    }

    public String getImageFrontUrl() {
        return imageFrontUrl;
    }

    public void setImageFrontUrl(String imageFrontUrl) {
        this.imageFrontUrl = imageFrontUrl;
    }

    public String getImageFlipUrl() {
        return imageFlipUrl;
    }

    public void setImageFlipUrl(String imageFlipUrl) {
        this.imageFlipUrl = imageFlipUrl;
    }

    public String getImageMainUrl() {
        return imageMainUrl;
    }

    public void setImageMainUrl(String imageMainUrl) {
        this.imageMainUrl = imageMainUrl;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
