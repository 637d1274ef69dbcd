/*
 * Holds one free-ad task from the task list response, with plain getters and setters. The adapter
 * compares completed_times with task_total to choose the button state, and treats claimed as a
 * flag where 0 means not yet claimed. The activity sends task_uuid in the progress and claim
 * requests.
 */
package com.ralmerex.lot.ui.cloud_service.free_ad;

import com.ralmerex.lot.base.net.BaseResponse;

public class CloudServiceFreeAdBean extends BaseResponse {

    private String task_package_uuid;
    /**
     * 0 means unclaimed; the adapter treats any other value as claimed.
     */
    private int claimed;
    /**
     * Identifies the task in the update and claim requests.
     */
    private String task_uuid;
    private String task_name;
    private String task_description;
    /**
     * The number of views needed; reaching it lets the task be claimed.
     */
    private int task_total;
    /**
     * Views done so far; the list is fetched again after each reported reward.
     */
    private int completed_times;

    public String getTask_package_uuid() {
        return task_package_uuid;
    }

    public void setTask_package_uuid(String task_package_uuid) {
        this.task_package_uuid = task_package_uuid;
    }

    public int getClaimed() {
        return claimed;
    }

    public void setClaimed(int claimed) {
        this.claimed = claimed;
    }

    public String getTask_uuid() {
        return task_uuid;
    }

    public void setTask_uuid(String task_uuid) {
        this.task_uuid = task_uuid;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_description() {
        return task_description;
    }

    public void setTask_description(String task_description) {
        this.task_description = task_description;
    }

    public int getTask_total() {
        return task_total;
    }

    public void setTask_total(int task_total) {
        this.task_total = task_total;
    }

    public int getCompleted_times() {
        return completed_times;
    }

    public void setCompleted_times(int completed_times) {
        this.completed_times = completed_times;
    }
}
