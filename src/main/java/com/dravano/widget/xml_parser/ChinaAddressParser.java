/*
 * Reads a province, city and district hierarchy from the china_city_data.xml asset into four
 * public lists, using a SAX parser. readAdressXML builds the inner handler, whose start and end
 * tag callbacks collect each province's cities, per-city district lists and postal codes. On each
 * province end tag, these are appended as one entry per province. Once parsing completes,
 * provinceList, cityList, districtList and zipCodeList share indexes, so entry i of each belongs
 * to the same province.
 */
package com.dravano.widget.xml_parser;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ChinaAddressParser {

    public ArrayList<String> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> districtList = new ArrayList<>();
    public ArrayList<ArrayList<String>> zipCodeList = new ArrayList<>();

    AddressParserHandler handler;

    /**
     * Parse errors are only printed, the lists keep whatever was added before the failure, and the
     * stream is closed in finally. The lists are never cleared, so a second call appends a second
     * copy.
     */
    public void readAdressXML(Context context) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open("china_city_data.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            handler = new AddressParserHandler();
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

    public class AddressParserHandler extends DefaultHandler {
        ArrayList<String> _citylist;
        ArrayList<ArrayList<String>> _districtlist;
        ArrayList<String> _tempdistrictlist;
        ArrayList<String> _zipcodeList;

        public AddressParserHandler() {

        }

        @Override
        public void startDocument() throws SAXException {

        }

        @Override
        public void startElement(String uri, String localName, String qName
                , Attributes attributes) throws SAXException {
            // Province and city elements take their first attribute as the name. The per-province
            // lists are created here, and the nested city and district tags need them to exist.
            if (qName.equals("province")) {
                provinceList.add(attributes.getValue(0));
                _citylist = new ArrayList<>();
                _districtlist = new ArrayList<>();
                _zipcodeList = new ArrayList<>();
            } else if (qName.equals("city")) {
                _citylist.add(attributes.getValue(0));
                _tempdistrictlist = new ArrayList<>();
                String zipCode = attributes.getValue(1);
                if (zipCode != null) {
                    _zipcodeList.add(zipCode);
                }
            } else if (qName.equals("district")) {
                _tempdistrictlist.add(attributes.getValue(0));
                String zipcode = attributes.getValue(1);
                // A district's code is added only when it differs from the last code recorded for
                // the province, so consecutive districts with codes A, A, B give A, B.
                if (_zipcodeList.size() == 0 || !zipcode.equals(_zipcodeList.get(_zipcodeList.size() - 1))) {
                    _zipcodeList.add(zipcode);
                }
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if (qName.equals("district")) {

            } else if (qName.equals("city")) {
                // Nested lists are attached on end tags, after all of their children have been
                // added.
                _districtlist.add(_tempdistrictlist);
            } else if (qName.equals("province")) {
                cityList.add(_citylist);
                districtList.add(_districtlist);
                zipCodeList.add(_zipcodeList);
            }
        }

        @Override
        public void characters(char[] chars, int start, int length) throws SAXException {

        }
    }
}
