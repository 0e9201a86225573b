/*
 * Reads XML files from the app's assets into a caller's SAX handler using one parser built in the
 * constructor. The constructor turns off external general and parameter entities where the factory
 * supports it. parse returns false on bad input, a missing parser or any exception, and true once
 * parsing finishes.
 */
package com.dravano.schoolsns.app.component;

import android.content.Context;
import android.content.res.AssetManager;

import com.dravano.schoolsns.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParserManager {

    /**
     * Stays null if the factory could not make a parser, and then parse always returns false.
     */
    SAXParser parser;
    
    public XMLParserManager(){
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // setFeature throws when a feature is unsupported; catching that still lets the parser be
        // built.
        try {
            // 禁止解析外部实体
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (Exception e) {
            // 解析器不支持该特性时保持默认设置
        }
        try {
            parser = spf.newSAXParser();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
    }

    public boolean parse(Context context, String fileName, DefaultHandler handler){
        boolean result = false;
        if (context == null || StringUtils.isEmpty(fileName) || parser == null) {
            return false;
        }
        AssetManager manager = context.getAssets();
        InputStream inputStream = null;
        try {
            //获取xml格式的输入流
            inputStream = manager.open(fileName);
            // Parse results reach the caller only through the handler's callbacks.
            parser.parse(inputStream, handler);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            // The stream is closed whether parsing worked or threw.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
