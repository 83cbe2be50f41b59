/*
 * Wraps the server's version check reply: a nested bean whose update type and version code,
 * compared with the build's own AppConfig.VERSION_CODE, decide whether to prompt for an update and
 * whether that prompt is forced. The system* fields are carried data that neither decision reads.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.pukangbao.base.comm.AppConfig;

public class VersionInfo extends ErrorResponse {

    private VersionsBean versions;

    public VersionsBean getVersions() {
        return versions;
    }

    public void setVersions(VersionsBean versions) {
        this.versions = versions;
    }

    public static class VersionsBean {

        public String description;

        public String url;

        public int update_type = 0; //0-不更新，1-可选更新，2-强制更新

        public int version_code;

        public String version_name;
        private int systemId;
        private String systemTerminal;
        private String systemMinversion;
        private String systemCurrentversion;
        private String systemNewversionurl;

        public String getSystemCurrentversion() {
            return systemCurrentversion;
        }

        public int getSystemId() {
            return systemId;
        }

        public String getSystemMinversion() {
            return systemMinversion;
        }

        public String getSystemNewversionurl() {
            return systemNewversionurl;
        }

        public String getSystemTerminal() {
            return systemTerminal;
        }

        /**
         * Needs both type 2 and a newer server version: update_type 2 with version_code 15 against
         * a local 14 gives true, but version_code 14 gives false.
         */
        public boolean isForceUpdate() {
            return update_type == 2 && version_code > AppConfig.VERSION_CODE;
        }

        /**
         * Any nonzero type counts, so 1, 2 or an unlisted 3 all show the dialog when the server
         * version is newer; every forced case is thus also a dialog case.
         */
        public boolean needShowDialog(){
            return update_type != 0 && version_code > AppConfig.VERSION_CODE;
        }

        public void setSystemCurrentversion(String systemCurrentversion) {
            this.systemCurrentversion = systemCurrentversion;
        }

        public void setSystemId(int systemId) {
            this.systemId = systemId;
        }

        public void setSystemMinversion(String systemMinversion) {
            this.systemMinversion = systemMinversion;
        }

        public void setSystemNewversionurl(String systemNewversionurl) {
            this.systemNewversionurl = systemNewversionurl;
        }

        public void setSystemTerminal(String systemTerminal) {
            this.systemTerminal = systemTerminal;
        }
    }
}
