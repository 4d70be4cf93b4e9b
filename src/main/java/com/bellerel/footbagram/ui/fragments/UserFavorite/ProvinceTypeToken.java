/*
 * Subclassing TypeToken with a fixed argument gives Gson the ProvinceModel type, and also holds
 * the UpdateFavoriteProvinceFragment passed in.
 */
package com.bellerel.footbagram.ui.fragments.UserFavorite;

import com.google.gson.reflect.TypeToken;
import com.bellerel.footbagram.models.Province.ProvinceModel;

class ProvinceTypeToken extends TypeToken<ProvinceModel> {
    final UpdateFavoriteProvinceFragment fragment;

    ProvinceTypeToken(UpdateFavoriteProvinceFragment fragment) {
        this.fragment = fragment;
    }
}
