/*
 * Carries refreshed document images together with a message list, the same pair of types
 * LiveLoginInfo holds. Both are mutable and are returned as stored, without copying.
 */
package com.obvalio.moxueyuan.liveInfo;

import java.util.ArrayList;

public class LiveUpdateDocImagesInfo {
    private LiveDocImages docImages;
    private ArrayList<LiveMessageInit> messages;

    public ArrayList<LiveMessageInit> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<LiveMessageInit> messages) {
        this.messages = messages;
    }

    public LiveDocImages getDocImages() {
        return docImages;
    }

    public void setDocImages(LiveDocImages docImages) {
        this.docImages = docImages;
    }
}
