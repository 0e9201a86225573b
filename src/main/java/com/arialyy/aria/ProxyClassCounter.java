/*
 * Maps annotation-type keys to sets of class names and returns one set per getter. The constructor
 * fills only "download", so the other three getters return null.
 */
package com.arialyy.aria;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ProxyClassCounter {

  /**
   * 注解类型与代理类映射
   */
  private Map<String, Set<String>> typeMapping = new HashMap<String, Set<String>>();

  /**
   * Builds the single "download" entry; no other key is ever put into typeMapping.
   */
  public ProxyClassCounter(){
    Set<String> set = new HashSet<String>();
    set.add("com.dravano.schoolsns.app.AppContext");
    typeMapping.put("download", set);
  }

  public final Set<String> getDownloadCounter(){
	return typeMapping.get("download");
  }

  public final Set<String> getUploadCounter(){
	return typeMapping.get("upload");
  }

  public final Set<String> getDownloadGroupCounter(){
	return typeMapping.get("downloadGroup");
  }

  public final Set<String> getDownloadGroupSubCounter(){
	return typeMapping.get("downloadGroupSub");
  }
}
