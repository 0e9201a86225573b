/*
 * City record with a Long id, code, name and region whose equality and hash depend on the code
 * alone. Records that differ only in id, name or region count as the same city, so a HashSet keeps
 * just one of them.
 */
package com.dravano.schoolsns.db;

/**
 * 城市搜索历史(也用于解析 city_info.json)
 */
public class SearchCityEntity {

    private Long id;
    private String code;
    private String name;
    private String region;

    public SearchCityEntity(Long id, String code, String name, String region) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.region = region;
    }

    public SearchCityEntity() {
    }

    /**
     * Leaves id null for a record not yet given one.
     */
    public SearchCityEntity(String code, String name, String region) {
        this(null, code, name, region);
    }

    /**
     * 以城市代码判断是否为同一城市
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchCityEntity)) {
            return false;
        }
        SearchCityEntity other = (SearchCityEntity) o;
        // Two records with null codes are equal; a null code never equals a non-null one.
        return code == null ? other.code == null : code.equals(other.code);
    }

    @Override
    public int hashCode() {
        // 0 for a null code keeps hashing consistent with equals.
        return code == null ? 0 : code.hashCode();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

}
