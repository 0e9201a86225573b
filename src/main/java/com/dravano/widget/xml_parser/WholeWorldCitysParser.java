/*
 * Parses a world region asset, named by the caller, into a tree of country, state and city models
 * kept in countryList. readAdressXML feeds the asset to a SAX parser with the inner handler. On
 * each CountryRegion, State or City start tag, the handler creates a model and fills its Code and
 * Name; on the matching end tag, it attaches that model to its parent. The models extend one
 * another, so a country also carries a name, a code and the emptiness check. Each level adds its
 * own child list and a bindable selection field.
 */
package com.dravano.widget.xml_parser;

import android.content.Context;
import android.content.res.AssetManager;
import android.databinding.Bindable;

import com.dravano.schoolsns.BR;
import com.dravano.schoolsns.model.base.BaseModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class WholeWorldCitysParser {

    public List<CountryModel> countryList = new ArrayList<>();

    CountryParserHandler handler;

    /**
     * Exceptions are printed rather than thrown, so countryList may hold only the countries
     * finished before a failure. Repeat calls append to the same list.
     */
    public void readAdressXML(Context context, String xmlName) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(xmlName);
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            handler = new CountryParserHandler();
            sp.parse(inputStream, handler);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 国
     */
    public class CountryModel extends ProvinceModel {

        /**
         * Created on the first addProvince, so it stays null for a country with no State elements.
         */
        private List<ProvinceModel> provinceList;

        /**
         * Redeclares selected, hiding the field in ProvinceModel; the overridden accessors read
         * and write this one.
         */
        @Bindable
        protected boolean selected;

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyPropertyChanged(BR.selected);
        }

        public List<ProvinceModel> getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(List<ProvinceModel> provinceList) {
            this.provinceList = provinceList;
        }

        public void addProvince(ProvinceModel province) {
            if (provinceList == null)
                provinceList = new ArrayList<>();
            provinceList.add(province);
        }

        @Override
        public boolean hasChild() {
            // Checks the states, not the inherited city list.
            return ObjectUtil.notEmpty(provinceList);
        }

        @Override
        public boolean onlyOneAndEmpty() {
            // True only when there is exactly one state and its name is blank, as for a country
            // listing a single unnamed State.
            return provinceList != null && provinceList.size() == 1 && provinceList.get(0).isEmpty();
        }

    }

    // 省
    public class ProvinceModel extends CityModel {

        /**
         * Created lazily by addCity, so getCityList returns null until a city has been added.
         */
        private List<CityModel> cityList;

        @Bindable
        protected boolean selected;

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyPropertyChanged(BR.selected);
        }

        public List<CityModel> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityModel> cityList) {
            this.cityList = cityList;
        }

        public void addCity(CityModel cityModel) {
            if (cityList == null)
                cityList = new ArrayList<>();
            cityList.add(cityModel);
        }

        public boolean hasChild() {
            return ObjectUtil.notEmpty(cityList);
        }

        public boolean onlyOneAndEmpty() {
            return cityList != null && cityList.size() == 1 && cityList.get(0).isEmpty();
        }

        @Override
        public String toString() {
            return "ProvinceModel{" +
                    "name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    ", cityList=" + cityList +
                    '}';
        }
    }

    // 市
    public static class CityModel extends BaseModel {

        /**
         * setSelected notifies listeners of BR.selected, so views bound to this field refresh.
         */
        @Bindable
        protected boolean selected;
        protected String name;
        protected String code;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyPropertyChanged(BR.selected);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * The subclasses' onlyOneAndEmpty relies on this blank-name check, made by
         * StringUtils.isBlank.
         */
        public boolean isEmpty() {
            return StringUtils.isBlank(name);
        }

        @Override
        public String toString() {
            return "CityModel{" +
                    "name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    '}';
        }
    }

    public class CountryParserHandler extends DefaultHandler {

        /**
         * These hold the model most recently started at each level, and end tags attach children
         * to them. For that reason a City must sit inside a State, and a State inside a
         * CountryRegion.
         */
        CountryModel tempCountryModel;
        ProvinceModel tempProvinceModel;
        CityModel tempCityModel;

        @Override
        public void startDocument() throws SAXException {

        }

        @Override
        public void startElement(String uri, String localName, String qName
                , Attributes attributes) throws SAXException {
            if (qName.equals("CountryRegion")) {
                // CountryModel and ProvinceModel are inner classes, so they are created here
                // through the handler's enclosing parser instance.
                tempCountryModel = new CountryModel();
                // Attributes are read by name, so a missing Code or Name leaves that field null.
                tempCountryModel.setCode(attributes.getValue("Code"));
                tempCountryModel.setName(attributes.getValue("Name"));
            } else if (qName.equals("State")) {
                tempProvinceModel = new ProvinceModel();
                tempProvinceModel.setCode(attributes.getValue("Code"));
                tempProvinceModel.setName(attributes.getValue("Name"));
            } else if (qName.equals("City")) {
                tempCityModel = new CityModel();
                tempCityModel.setCode(attributes.getValue("Code"));
                tempCityModel.setName(attributes.getValue("Name"));
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            // Each model is attached on its end tag, after its own children have been added.
            if (qName.equals("CountryRegion")) {
                countryList.add(tempCountryModel);
            } else if (qName.equals("State")) {
                tempCountryModel.addProvince(tempProvinceModel);
            } else if (qName.equals("City")) {
                tempProvinceModel.addCity(tempCityModel);
            }
        }

        @Override
        public void characters(char[] chars, int start, int length) throws SAXException {

        }
    }
}
