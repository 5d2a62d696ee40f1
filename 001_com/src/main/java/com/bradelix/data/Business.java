/*
 * Holds nineteen independent string entries, each with its own getter and setter and no other
 * logic. Accessor names are built from the underscored field names as they stand, so the field
 * get_channel_data is read by getGet_channel_data and written by setGet_channel_data, while the
 * field like maps to getLike and setLike. Nothing is defaulted, so an entry that was never set
 * returns null; Apis substitutes an empty string for missing values, but this class does not.
 */
package com.bradelix.data;

public class Business {
    /**
     * Each entry is separate: setting one never changes another, and no two entries are compared
     * or checked for duplicates.
     */
    private String add_instance;
    private String add_play_times;
    private String create_gift;
    private String delete_gift_messages;
    private String delete_instances;
    private String fetch_gift;
    private String fetch_instance;
    private String get_channel_data;
    private String get_file_url;
    private String get_instance_details;
    private String get_instance_list;
    private String get_my_gift_messages;
    private String get_my_likes;
    private String like;
    private String send_gift;
    private String set_gift_message_read;
    /**
     * upload_ar_video, upload_file and upload_video_file are three distinct entries; setting one
     * leaves the other two untouched.
     */
    private String upload_ar_video;
    private String upload_file;
    private String upload_video_file;

    /**
     * Each getter returns the stored reference unchanged, so a caller that needs a usable string
     * has to handle null itself.
     */
    public String getAdd_instance() {
        return add_instance;
    }

    public String getAdd_play_times() {
        return add_play_times;
    }

    public String getCreate_gift() {
        return create_gift;
    }

    public String getDelete_gift_messages() {
        return delete_gift_messages;
    }

    public String getDelete_instances() {
        return delete_instances;
    }

    public String getFetch_gift() {
        return fetch_gift;
    }

    public String getFetch_instance() {
        return fetch_instance;
    }

    public String getGet_channel_data() {
        return get_channel_data;
    }

    public String getGet_file_url() {
        return get_file_url;
    }

    public String getGet_instance_details() {
        return get_instance_details;
    }

    public String getGet_instance_list() {
        return get_instance_list;
    }

    public String getGet_my_gift_messages() {
        return get_my_gift_messages;
    }

    public String getGet_my_likes() {
        return get_my_likes;
    }

    public String getLike() {
        return like;
    }

    public String getSend_gift() {
        return send_gift;
    }

    public String getSet_gift_message_read() {
        return set_gift_message_read;
    }

    public String getUpload_ar_video() {
        return upload_ar_video;
    }

    public String getUpload_file() {
        return upload_file;
    }

    public String getUpload_video_file() {
        return upload_video_file;
    }

    /**
     * Setters overwrite the previous value with no check on its content, so passing null or an
     * empty string simply stores it.
     */
    public void setAdd_instance(String add_instance) {
        this.add_instance = add_instance;
    }

    public void setAdd_play_times(String add_play_times) {
        this.add_play_times = add_play_times;
    }

    public void setCreate_gift(String create_gift) {
        this.create_gift = create_gift;
    }

    public void setDelete_gift_messages(String delete_gift_messages) {
        this.delete_gift_messages = delete_gift_messages;
    }

    public void setDelete_instances(String delete_instances) {
        this.delete_instances = delete_instances;
    }

    public void setFetch_gift(String fetch_gift) {
        this.fetch_gift = fetch_gift;
    }

    public void setFetch_instance(String fetch_instance) {
        this.fetch_instance = fetch_instance;
    }

    public void setGet_channel_data(String get_channel_data) {
        this.get_channel_data = get_channel_data;
    }

    public void setGet_file_url(String get_file_url) {
        this.get_file_url = get_file_url;
    }

    public void setGet_instance_details(String get_instance_details) {
        this.get_instance_details = get_instance_details;
    }

    public void setGet_instance_list(String get_instance_list) {
        this.get_instance_list = get_instance_list;
    }

    public void setGet_my_gift_messages(String get_my_gift_messages) {
        this.get_my_gift_messages = get_my_gift_messages;
    }

    public void setGet_my_likes(String get_my_likes) {
        this.get_my_likes = get_my_likes;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setSend_gift(String send_gift) {
        this.send_gift = send_gift;
    }

    public void setSet_gift_message_read(String set_gift_message_read) {
        this.set_gift_message_read = set_gift_message_read;
    }

    public void setUpload_ar_video(String upload_ar_video) {
        this.upload_ar_video = upload_ar_video;
    }

    public void setUpload_file(String upload_file) {
        this.upload_file = upload_file;
    }

    public void setUpload_video_file(String upload_video_file) {
        this.upload_video_file = upload_video_file;
    }
}
