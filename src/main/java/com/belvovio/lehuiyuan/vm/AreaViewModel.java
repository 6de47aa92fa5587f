/*
 * Reads the bundled city.json asset into province_beans as soon as the view model is created. It
 * uses the same read-and-parse steps as the address form, and makes no network call.
 */
package com.belvovio.lehuiyuan.vm;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.WDViewModel;
import com.belvovio.lehuiyuan.base.http.IRequest;
import com.belvovio.lehuiyuan.entity.City_Bean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class AreaViewModel extends WDViewModel<IRequest> {

    public MutableLiveData<List<City_Bean>> province_beans = new MutableLiveData<>();
    @Override
    protected void create() {
        getCityData();
    }

    /**
     * Runs on the calling thread inside create. An IOException is only printed, leaving
     * province_beans unset.
     */
    private void getCityData() {
        String json="";
        try {
            InputStream open = WDApplication.getContext().getAssets().open("city.json");
            json = convertStraemToString(open);
            // The TypeToken keeps the generic element type, so Gson yields City_Bean objects.
            Type listType = new TypeToken<List<City_Bean>>() {}.getType();
            List<City_Bean> lists=new Gson().fromJson(json, listType);
            province_beans.setValue(lists);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins lines without separators using the default charset. A failed read returns the partial
     * text. Both the reader and the stream are closed in finally, and close errors are only
     * printed.
     */
    public String convertStraemToString(InputStream inputStream){
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        StringBuilder sb = new StringBuilder();
        try {
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                inputStream.close();
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }
}
