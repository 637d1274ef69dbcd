/*
 * A voice (type "1") or role (type "2") of the AI assistant: its id, name, sample, whether
 * chosen, and the play icon the screen shows for it.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.ai_setting.adapter;

import com.ralmerex.lot.base.net.BaseResponse;

public class AiXiaoZhiSettingVoiceAdapterBean extends BaseResponse {

    private String id;
    private String name;
    private String agent_name;
    private String voice_demo;
    private String type;
    private boolean is_selected;
    private int playerIcon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getVoice_demo() {
        return voice_demo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public int getPlayerIcon() {
        return playerIcon;
    }

    public void setPlayerIcon(int playerIcon) {
        this.playerIcon = playerIcon;
    }
}
