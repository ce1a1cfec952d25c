/*
 * Names of the config keys; each constant's name() is the property key looked up.
 */
package org.priromex.sec2.sdk;

public enum ConfigEntries {
    agentHost,
    protocol,
    protocolClass,
    pingFrequency,
    adapterConnectionInterval,
    offlineLogsMaxSize,
    maxNumberOfLogsInBatch,
    clusterEnabled,
    clusterAgentsHttpAddressList
}
