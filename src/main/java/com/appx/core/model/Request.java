/*
 * Models a nested response in which the url sits four levels deep: Request, Files, Hls, Cdns, then
 * AkfireInterconnectQuic. Reading it takes
 * getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl(). No level is created here, so
 * each step may return null and needs a check.
 */
package com.appx.core.model;

public class Request {
    private Files files;

    public Files getFiles() {
        return files;
    }

    public static class Files {
        private Hls hls;

        public Hls getHls() {
            return hls;
        }
    }

    public static class Hls {
        private Cdns cdns;

        public Cdns getCdns() {
            return cdns;
        }
    }

    public static class Cdns {
        private AkfireInterconnectQuic akfireInterconnectQuic;

        public AkfireInterconnectQuic getAkfireInterconnectQuic() {
            return akfireInterconnectQuic;
        }
    }

    public static class AkfireInterconnectQuic {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
