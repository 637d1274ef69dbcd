/*
 * Holds three text values — say_content, agent_name and system_prompt — with plain getters and
 * setters on top of whatever BaseResponse provides. None of the code shown here reads this class.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.ai_setting;

import com.ralmerex.lot.base.net.BaseResponse;

public class AiXiaozZhiSettingInfoBean extends BaseResponse {

    private String say_content;
    private String agent_name;
    private String system_prompt;

    public String  getSay_content() {
        return say_content;
    }

    public void setSay_content(String say_content) {
        this.say_content = say_content;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getSystem_prompt() {
        return system_prompt;
    }

    public void setSystem_prompt(String system_prompt) {
        this.system_prompt = system_prompt;
    }



}
