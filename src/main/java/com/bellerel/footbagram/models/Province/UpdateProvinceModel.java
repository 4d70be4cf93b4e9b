package com.bellerel.footbagram.models.Province;

/**
 * Response to editing the province; data is the province now set.
 */
public class UpdateProvinceModel {

    private ProvincesBean data;

    public UpdateProvinceModel() {
    }

    public ProvincesBean getData() {
        return data;
    }

    public void setData(ProvincesBean data) {
        this.data = data;
    }
}
