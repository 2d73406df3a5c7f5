/*
 * Groups hour entries under a string key. The list starts empty and the key starts as "", so
 * neither getter returns null unless a setter was given null. Each HoursObject holds a name and
 * two raw UTC bounds, kept as unparsed strings.
 */
package com.seldalor.cityzen.Models;

import java.util.ArrayList;

public class DaySlotsObject {


    public ArrayList<HoursObject> getHours() {
        return hours;
    }

    public void setHours(ArrayList<HoursObject> hours) {
        this.hours = hours;
    }

    ArrayList<HoursObject> hours=new ArrayList<>();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    String key="";
    public static class HoursObject {
        /**
         * Stores the three strings exactly as given, with no parsing, trimming or null checks.
         */
        public HoursObject(String name,String rawUtcFrom,String rawUtcTo) {
            this.name=name;
            this.rawUtcFrom=rawUtcFrom;
            this.rawUtcTo=rawUtcTo;
        }
        String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRawUtcFrom() {
            return rawUtcFrom;
        }

        public void setRawUtcFrom(String rawUtcFrom) {
            this.rawUtcFrom = rawUtcFrom;
        }

        public String getRawUtcTo() {
            return rawUtcTo;
        }

        public void setRawUtcTo(String rawUtcTo) {
            this.rawUtcTo = rawUtcTo;
        }

        String rawUtcFrom;
        String rawUtcTo;

    }
}
