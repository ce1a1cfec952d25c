/*
 * Startup entry that builds an AgentConfig from the given Config and creates one connection
 * manager. It then starts ConnectionThread and PingThread, which both share that manager. run()
 * returns right after starting them, and both threads loop forever.
 */
package org.priromex.sec2.sdk;

import java.util.logging.Level;

import org.priromex.sec2.managers.AdapterConnectionBuilderManager;

public class GenericHandler {

    private static final SECLogManager LOG = new SECLogManager(GenericHandler.class.getName());

    public void run(Config config){
        AgentConfig agentConfig = new AgentConfig(config);

        AdapterConnectionBuilderManager connectionManager = null;
        try{
            connectionManager = new AdapterConnectionBuilderManager(agentConfig);
        }
        catch (Exception e){
            // Only the message is logged here, without the stack trace.
            LOG.log(e.getMessage(), Level.SEVERE);
        }

        try{
            new ConnectionThread(agentConfig,connectionManager).start();
            new PingThread(agentConfig,connectionManager).start();
        }
        catch (Exception e){
            LOG.log(e.getMessage(), Level.SEVERE);
        }

    }
}
