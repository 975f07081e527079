package com.ralrira.kyunt.model.bean;

import java.io.Serializable;

/**
 * The region picked in the city selector: the shown path and the id of the deepest level chosen,
 * plus each level's name and id. Kept as JSON in the "cityHistory" preferences.
 */
public class CityBean implements Serializable {
    public String selectName;
    public String selectId;
    public String province;
    public String provinceId;
    public String city;
    public String cityId;
    public String area;
    public String areaId;

    public void clear() {
        selectName = null;
        selectId = null;
        province = null;
        provinceId = null;
        city = null;
        cityId = null;
        area = null;
        areaId = null;
    }
}
