/*
 * Holds one chat entry for display: sender name, text body, body type, time string, whether the
 * current user sent it, and the Hyphenate EMMessage behind it. Setters store arguments unchanged
 * and getters return them, so unset fields read back as null and false.
 */
package com.renroro.serviceapp.model;

import com.hyphenate.chat.EMMessage;

public class ChatMessage {
    private String name;
    private String body;
    private boolean isMessageModelFromMe;
    private EMMessage emMessage;
    private String messageBodyType;
    private String time;
    public void setName(String name) {
        this.name = name;
    }
    public void setBody(String body) {
        this.body = body;
    }
    public String getName() {
        return name;
    }
    public String getBody() {
        return body;
    }
    public void setMessageModelFromMe(boolean isMessageModelFromMe) {
        this.isMessageModelFromMe = isMessageModelFromMe;
    }
    public void setEmMessage(EMMessage emMessage) {
        this.emMessage = emMessage;
    }
    public void setMessageBodyType(String messageBodyType) {
        this.messageBodyType = messageBodyType;
    }
    public void setTime(String time) {
        this.time = time;
    }
    public String getTime() {
        return time;
    }
    /**
     * Stays false until setMessageModelFromMe is called.
     */
    public boolean isMessageModelFromMe() {
        return isMessageModelFromMe;
    }
    public EMMessage getEmMessage() {
        return emMessage;
    }
    public String getMessageBodyType() {
        return messageBodyType;
    }
}
