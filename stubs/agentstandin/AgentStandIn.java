/*
 * Stand-in for the agent that the adapter serves, a server that can't be had here. It answers the
 * adapter's readiness probe and cluster question, takes its websocket, sends each line of its
 * standard input (an AdapterMessage as JSON) to the adapter and prints each message of the adapter.
 */
package agentstandin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketClose;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketConnect;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketMessage;
import org.eclipse.jetty.websocket.api.annotations.WebSocket;
import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

public class AgentStandIn {

    private static final String AUTH_HEADER = "x-rmp-sec2-adapter-auth";

    private final Server server;
    private final ServerConnector connector;
    private final PrintStream out;
    private volatile Session adapter;

    public AgentStandIn(int port, PrintStream out) {
        this.out = out;
        server = new Server();
        connector = new ServerConnector(server);
        connector.setHost("localhost");
        connector.setPort(port);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                if (req.getRequestURI().startsWith("/getProperAgentAddressInCluster/")) {
                    resp.setContentType("application/json");
                    resp.getWriter().print("{\"clusterStatus\":\"OK\",\"properAgentAddressCandidate\":\"localhost:"
                            + req.getLocalPort() + "\"}");
                } else if (!req.getRequestURI().startsWith("/isAgentReadyForAdapter/")) {
                    resp.sendError(404);
                }
            }
        }), "/*");
        context.addServlet(new ServletHolder(new WebSocketServlet() {
            @Override
            public void configure(WebSocketServletFactory factory) {
                factory.setCreator((req, resp) -> new AdapterSocket());
            }
        }), "/adapter/*");
        server.setHandler(context);
    }

    public void start() throws Exception {
        server.start();
    }

    public int getPort() {
        return connector.getLocalPort();
    }

    public void send(String message) throws IOException {
        Session session = adapter;
        if (session == null || !session.isOpen()) {
            out.println("no adapter connected");
        } else {
            session.getRemote().sendString(message);
        }
    }

    @WebSocket(maxTextMessageSize = Integer.MAX_VALUE)
    public class AdapterSocket {

        @OnWebSocketConnect
        public void onConnect(Session session) {
            adapter = session;
            String path = session.getUpgradeRequest().getRequestURI().getPath();
            out.println("adapter connected: " + path.substring(path.lastIndexOf('/') + 1));
            out.println(AUTH_HEADER + ": " + session.getUpgradeRequest().getHeader(AUTH_HEADER));
        }

        @OnWebSocketMessage
        public void onMessage(String message) {
            out.println(message);
        }

        @OnWebSocketClose
        public void onClose(int statusCode, String reason) {
            out.println("adapter disconnected: " + statusCode + " " + reason);
        }
    }

    public static void main(String[] args) throws Exception {
        AgentStandIn agent = new AgentStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080, System.out);
        agent.start();
        System.out.println("agent stand-in listening on localhost:" + agent.getPort());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                agent.send(line);
            }
        }
    }
}
