/* Stand-in for the AnyThink ad SDK (com.anythink.core.api.ATShowConfig): scenario and custom data passed with a show. */
package com.anythink.core.api;

public class ATShowConfig {

    private final String scenarioId;
    private final String showCustomExt;

    private ATShowConfig(Builder builder) {
        scenarioId = builder.scenarioId;
        showCustomExt = builder.showCustomExt;
    }

    public static class Builder {
        private String scenarioId;
        private String showCustomExt;

        public Builder scenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public Builder showCustomExt(String showCustomExt) {
            this.showCustomExt = showCustomExt;
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig(this);
        }
    }
}
