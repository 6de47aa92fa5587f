/*
 * Three-level region tree. Province entries hold a name, a name_id string and a city list; each
 * city holds the same pair plus an area list; each area is a leaf with just the pair.
 */
package com.belvovio.lehuiyuan.entity;

import java.util.List;

/**
 * 省市区 (assets/city.json)
 */
public class City_Bean {

    private String name;
    private String name_id;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public String getName_id() {
        return name_id;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private String name;
        private String name_id;
        /**
         * This is null for a city whose data has no area list, so code walking deeper must check
         * it.
         */
        private List<AreaBean> area;

        public String getName() {
            return name;
        }

        public String getName_id() {
            return name_id;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public static class AreaBean {

            private String name;
            private String name_id;

            public String getName() {
                return name;
            }

            public String getName_id() {
                return name_id;
            }
        }
    }
}
