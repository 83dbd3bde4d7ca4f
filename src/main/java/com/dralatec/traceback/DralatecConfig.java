/*
 * Holds the SDK's start options in immutable fields, copied once from a Builder; the private
 * constructor leaves the Builder as the only way to make one. The Builder's setters set only the
 * user id, its set flag and the init listener. Every other option keeps the Builder's start value:
 * false for the flags, null for the config listener and INFO for the log level.
 */
package com.dralatec.traceback;

/**
 * Start options for {@link DralatecTraceback#initialize}. Built with {@link Builder}.
 */
public final class DralatecConfig {
    private final DralatecInitListener initListener;
    private final DralatecSdkConfigListener sdkConfigListener;
    private final String userId;
    /**
     * Kept apart from userId so a caller can tell an explicit setUserId(null) from never calling
     * it: both leave userId null, but only the first makes isUserIdSet true.
     */
    private final boolean userIdSet;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;
    private final boolean loadConnectorsAfterConfig;
    private final boolean liveEventsLogEnabled;
    private final DralatecLogLevel logLevel;

    /**
     * Copies each Builder field when built, so later changes to the Builder do not alter a config
     * already made.
     */
    private DralatecConfig(Builder builder) {
        this.initListener = builder.initListener;
        this.sdkConfigListener = builder.sdkConfigListener;
        this.userId = builder.userId;
        this.userIdSet = builder.userIdSet;
        this.testMode = builder.testMode;
        this.collectAdvertisingId = builder.collectAdvertisingId;
        this.validateVersions = builder.validateVersions;
        this.sendAttributionData = builder.sendAttributionData;
        this.loadConnectorsAfterConfig = builder.loadConnectorsAfterConfig;
        this.liveEventsLogEnabled = builder.liveEventsLogEnabled;
        this.logLevel = builder.logLevel;
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public boolean isLiveEventsLogEnabled() {
        return liveEventsLogEnabled;
    }

    public DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    public static final class Builder {
        private DralatecInitListener initListener;
        private DralatecSdkConfigListener sdkConfigListener;
        private String userId;
        private boolean userIdSet;
        private boolean testMode;
        private boolean collectAdvertisingId;
        private boolean validateVersions;
        private boolean sendAttributionData;
        private boolean loadConnectorsAfterConfig;
        private boolean liveEventsLogEnabled;
        /**
         * The only Builder field with a start value that is not the type's default; INFO is also
         * the only DralatecLogLevel constant.
         */
        private DralatecLogLevel logLevel = DralatecLogLevel.INFO;

        /**
         * Raises userIdSet for any argument, null or empty included, so any call counts as setting
         * the id.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            this.userIdSet = true;
            return this;
        }

        public Builder setInitListener(DralatecInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        /**
         * Each call makes a new config from the Builder's current values, so one Builder can be
         * changed and built again.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
