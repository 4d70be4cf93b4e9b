/*
 * Gson type token for ProvinceModel, holding a reference to the province dialog fragment that
 * creates it.
 */
package com.bellerel.footbagram.ui.dialogs;

import com.google.gson.reflect.TypeToken;
import com.bellerel.footbagram.models.Province.ProvinceModel;

class ProvinceTypeToken extends TypeToken<ProvinceModel> {
    final ProvinceDialogFragment fragment;

    ProvinceTypeToken(ProvinceDialogFragment provinceDialogFragment) {
        fragment = provinceDialogFragment;
    }
}
