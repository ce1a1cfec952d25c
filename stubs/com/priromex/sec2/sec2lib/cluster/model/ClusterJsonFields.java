/*
 * Replacement for the maker's agent library, which can't be had here: the field names of a cluster
 * member's JSON answer.
 */
package com.priromex.sec2.sec2lib.cluster.model;

public enum ClusterJsonFields {
    clusterStatus,
    properAgentAddressCandidate,
    clusterMessage
}
