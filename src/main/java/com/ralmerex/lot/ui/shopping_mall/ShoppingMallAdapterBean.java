/*
 * Holds one service entry as received from the server and as passed between screens.
 * ShoppingMallAdapter shows arithmeticName and loads arithmeticUrl. ShoppingMallActivity decides
 * where a tap leads by comparing uuid with fixed values, and the whole object travels to the
 * introduction page in a bundle. The remaining fields are plain values with getters and setters
 * and no checks.
 */
package com.ralmerex.lot.ui.shopping_mall;

import com.ralmerex.lot.base.net.BaseResponse;

/**
 * Description: 更多服务控件显示Bean
 */
public class ShoppingMallAdapterBean extends BaseResponse {

    /**
     * 算法ID
     */
    private String id;
    /**
     * UUID
     */
    private String uuid;
    /**
     * 算法图片
     */
    private String arithmeticUrl;
    /**
     * 显示页面地址
     */
    private String displayAddressUrl;
    /**
     * 算法名称
     */
    private String arithmeticName;

    /**
     * 算法描述
     */
    private String describe;
    /**
     * 算法功能
     */
    private String functionIntroduction;
    /**
     * 风险声明
     */
    private String riskStatement;
    /**
     * 能力标识
     */
    private String capabilityIdentification;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The activity calls equals on its constant with this value as the argument, so a null uuid
     * simply falls through to the introduction page.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Passed straight to Glide; the adapter shows a placeholder image while it loads.
     */
    public String getArithmeticUrl() {
        return arithmeticUrl;
    }

    public void setArithmeticUrl(String arithmeticUrl) {
        this.arithmeticUrl = arithmeticUrl;
    }

    public String getDisplayAddressUrl() {
        return displayAddressUrl;
    }

    public void setDisplayAddressUrl(String displayAddressUrl) {
        this.displayAddressUrl = displayAddressUrl;
    }

    /**
     * Set directly as the grid cell's label text.
     */
    public String getArithmeticName() {
        return arithmeticName;
    }

    public void setArithmeticName(String arithmeticName) {
        this.arithmeticName = arithmeticName;
    }

    public String getCapabilityIdentification() {
        return capabilityIdentification;
    }

    public void setCapabilityIdentification(String capabilityIdentification) {
        this.capabilityIdentification = capabilityIdentification;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getFunctionIntroduction() {
        return functionIntroduction;
    }

    public void setFunctionIntroduction(String functionIntroduction) {
        this.functionIntroduction = functionIntroduction;
    }

    public String getRiskStatement() {
        return riskStatement;
    }

    public void setRiskStatement(String riskStatement) {
        this.riskStatement = riskStatement;
    }
}
