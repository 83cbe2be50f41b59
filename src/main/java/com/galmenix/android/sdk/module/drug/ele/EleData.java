/*
 * Builds the Ele storefront URL for a drug order. createData copies the order id, store and each
 * medication's third-party id and count into a serializable holder. getEleUrl then serializes that
 * holder with Gson and appends it, URL-encoded, as the drug parameter.
 */
package com.galmenix.android.sdk.module.drug.ele;

import util.log.core.Logger;

import com.google.gson.Gson;
import com.galmenix.android.sdk.module.card.CardParser;
import com.galmenix.android.sdk.module.card.entity.Medication;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class EleData implements Serializable {
    long partnerId = 100001;
    String outId; //格式: partnerId_drugOrderId
    String storeId;
    List<List<Object>> drugList;  //[[drugThirdId, count], ...]

    static EleData createData(CardParser.DrugJson drugJson) {
        EleData eleData = new EleData();
        if(drugJson != null) {
            // For example, partnerId 100001 and order id A1 give outId "100001_A1".
            eleData.outId = eleData.partnerId + "_" + drugJson.drugOrderId;
            // With no medications drugList stays null, and Gson leaves null fields out of its
            // output by default.
            if(drugJson.medicationList != null && !drugJson.medicationList.isEmpty()) {
                eleData.drugList = new ArrayList<>();
                for (Medication medication : drugJson.medicationList) {
                    // storeId is overwritten for each medication, so the last medication's store
                    // is the one kept.
                    eleData.storeId = medication.storeId;
                    List<Object> list = new ArrayList<>();
                    list.add(medication.drugThirdId);
                    list.add(medication.count);
                    eleData.drugList.add(list);
                }
            }
        }
        // A null drugJson still yields an object, holding only the partnerId.
        return eleData;
    }

    private static final String url = "https://h5.ele.me/newretail/p/examplepartner/?drug=";
    public static String getEleUrl(CardParser.DrugJson drugJson) {
        try {
            EleData data = EleData.createData(drugJson);
            String json = new Gson().toJson(data);
            return url + URLEncoder.encode(json, "UTF-8");
        } catch (Exception e) {
            Logger.log("getEleUrl error:" + e.getLocalizedMessage());
        }
        // If serializing or encoding fails, the base URL is returned without any drug data.
        return url;
    }
}
