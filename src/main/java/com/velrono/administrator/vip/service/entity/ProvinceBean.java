package com.velrono.administrator.vip.service.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A province from the asset provinces.json; the picker shows its name.
 */
public class ProvinceBean implements IPickerViewData {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
