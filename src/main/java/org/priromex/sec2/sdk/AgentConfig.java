/*
 * Typed accessors over a loaded Config, reading each value by its ConfigEntries name. Numeric
 * getters parse on every call and throw NumberFormatException for text that is not a number.
 */
package org.priromex.sec2.sdk;

import java.util.Arrays;
import java.util.List;

import org.springframework.util.StringUtils;

public class AgentConfig {
    Config config;

    public AgentConfig(Config config) {
        this.config = config;
    }

    public boolean isClusterEnabled() {
        String clusterEnabledProperty = config.getProperty(ConfigEntries.clusterEnabled.name());
        boolean isClusterEnabled = false;
        if(!StringUtils.isEmpty(clusterEnabledProperty)) {
            try {
                // parseBoolean never throws. It yields true only for "true" in any letter case, so
                // "yes" or "1" count as false.
                isClusterEnabled = Boolean.parseBoolean(clusterEnabledProperty);
            } catch (Exception e) {
            }
        }
        return isClusterEnabled;
    }

    public List<String> getAgentsList() {
        String agentsListProperty = config.getProperty(ConfigEntries.clusterAgentsHttpAddressList.name());
        // The property must be set. "a:80,b:80" gives two entries; surrounding spaces are kept and
        // a trailing comma adds nothing.
        return Arrays.asList(agentsListProperty.split(","));
    }

    public String getAdapterId() {
        return config.getProperty(ConfigEntries.protocol.name());
    }

    public String getPingFrequency() {
        return config.getProperty(ConfigEntries.pingFrequency.name());
    }

    public String getAgentHost() {
        return config.getProperty(ConfigEntries.agentHost.name());
    }

    public String getAdapterConnectionInterval() {
        return config.getProperty(ConfigEntries.adapterConnectionInterval.name());
    }

    public long getAdapterConnectionIntervalLong() {
        // Throws if the interval entry is missing or not a whole number.
        return Long.parseLong(getAdapterConnectionInterval());
    }

    public String getProtocolClass() {
        return config.getProperty(ConfigEntries.protocolClass.name());
    }

    public int getOfflineLogsMaxSize(String defaultValue) {
        // The default applies only when the key is absent. It is parsed too, so it must be numeric
        // text.
        return Integer.parseInt(config.getSafelyProperty(ConfigEntries.offlineLogsMaxSize.name(), defaultValue));
    }

    public int getMaxNumberOfLogsInBatch(String defaultValue) {
        return Integer.parseInt(config.getSafelyProperty(ConfigEntries.maxNumberOfLogsInBatch.name(), defaultValue));
    }
}
