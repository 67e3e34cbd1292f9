/*
 * Mutable VPN interface settings. The constructor and reset set every field back to its default:
 * MTU 1400, empty strings, new empty lists and proxy port 0.
 */
package app.tunnel;

import java.util.ArrayList;

public final class VpnConfig{
        public int mtu;
        public String sessionName;
        public ArrayList addresses;
        public ArrayList routes;
        public String dnsServer;
        public ArrayList dnsServers;
        public ArrayList allowedApps;
        public int proxyPort;
        public String proxyHost;
        public VpnConfig(){reset();}
        public final void reset(){mtu=1400;
            sessionName="";
            addresses=new ArrayList();
            routes=new ArrayList();
            dnsServer="";
            dnsServers=new ArrayList();
            allowedApps=new ArrayList();
            proxyPort=0;
            proxyHost="";
        }
      }
