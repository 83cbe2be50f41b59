/*
 * Nests lines and stations two levels deep: each line has a name and a station list, and each
 * station has a name and coordinates.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * A city's metro lines with their stations.
 */
public class SubwayListInfo extends ErrorResponse {

    private List<LineWithStationListBean> lineWithStationList;

    public List<LineWithStationListBean> getLineWithStationList() {
        return lineWithStationList;
    }

    public static class LineWithStationListBean {
        private String metroLineName;
        private List<StationsBean> stations;

        public String getMetroLineName() {
            return metroLineName;
        }

        public List<StationsBean> getStations() {
            return stations;
        }

        public static class StationsBean {
            private String metroStationName;
            /**
             * Coordinates arrive as strings, so a caller must parse them, for example
             * Double.parseDouble("121.47"), and handle NumberFormatException on bad text.
             * Longitude is declared before latitude.
             */
            private String metroStationLongitude;
            private String metroStationLatitude;

            public String getMetroStationName() {
                return metroStationName;
            }

            public String getMetroStationLongitude() {
                return metroStationLongitude;
            }

            public String getMetroStationLatitude() {
                return metroStationLatitude;
            }
        }
    }
}
