/*
 * Reads the bundled calling-code XML asset with a SAX parser and collects one PhoneCodeModel for
 * each country element that has both a name and a code, in document order. readPhoneCodeXML must
 * run before getPhoneCodeList returns anything. It clears the list first, so a second call
 * rebuilds the list instead of appending duplicates. The inner handler adds straight into the
 * outer instance's list, and getPhoneCodeList hands out that same list.
 */
package com.dravano.widget.xml_parser;

import android.content.Context;
import android.content.res.AssetManager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Parses the bundled country calling code list (assets/phone_code_data.xml), whose entries look
 * like &lt;country name="中国" code="86" en="China"/&gt;. Parse or IO failures are printed and
 * leave the list as far as it got.
 */
public class PhoneCodeParser {

    public static final String ASSET_FILE = "phone_code_data.xml";

    private final List<PhoneCodeModel> phoneCodeList = new ArrayList<>();

    public void readPhoneCodeXML(Context context) {
        // Clearing first keeps entries from an earlier read from staying ahead of the new ones.
        phoneCodeList.clear();
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(ASSET_FILE);
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();
            // The handler is a non-static inner class, so each match it finds goes into this
            // instance's phoneCodeList.
            sp.parse(inputStream, new PhoneCodeHandler());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is null when open itself threw; otherwise it is closed even after a parse
            // failure.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public List<PhoneCodeModel> getPhoneCodeList() {
        return phoneCodeList;
    }

    private class PhoneCodeHandler extends DefaultHandler {
        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // The default factory is not namespace-aware, so qName is the field that carries the
            // tag name here.
            if ("country".equals(qName)) {
                String name = attributes.getValue("name");
                String code = attributes.getValue("code");
                // Entries lacking name or code are skipped, but en may be absent, so getAreaEn can
                // return null.
                if (name != null && code != null) {
                    phoneCodeList.add(new PhoneCodeModel(name, code, attributes.getValue("en")));
                }
            }
        }
    }

    /**
     * 国家/地区及其电话区号
     */
    public static class PhoneCodeModel {
        private String area;
        private String zone;
        private String areaEn;

        public PhoneCodeModel(String area, String zone, String areaEn) {
            this.area = area;
            this.zone = zone;
            this.areaEn = areaEn;
        }

        /**
         * 国家或地区名
         */
        public String getArea() {
            return area;
        }

        /**
         * 区号, without the "+"
         */
        public String getZone() {
            return zone;
        }

        public String getAreaEn() {
            return areaEn;
        }

        @Override
        public String toString() {
            // For area "中国" and zone "86" this gives "中国 +86".
            return area + " +" + zone;
        }
    }
}
