/*
 * Plain holder for where an uploaded file was stored: a numeric file id plus the save path and
 * save name. All three are filled through setters.
 */
package com.rennovik.transport.mine.model;

public class OssUploadInfo {
    /**
     * Defaults to 0 until setCommonFileId is called, so 0 cannot be told apart from an id that was
     * never set.
     */
    private long commonFileId;

    private String ossSavePath;

    private String ossSaveName;

    public long getCommonFileId() {
        return commonFileId;
    }

    public String getOssSaveName() {
        return ossSaveName;
    }

    public String getOssSavePath() {
        return ossSavePath;
    }

    public void setCommonFileId(long commonFileId) {
        this.commonFileId = commonFileId;
    }

    public void setOssSaveName(String ossSaveName) {
        this.ossSaveName = ossSaveName;
    }

    public void setOssSavePath(String ossSavePath) {
        this.ossSavePath = ossSavePath;
    }

    @Override
    public String toString() {
        return "OssUploadInfo{" +
                "commonFileId=" + commonFileId +
                ", ossSaveName='" + ossSaveName + '\'' +
                ", ossSavePath='" + ossSavePath + '\'' +
                '}';
    }
}
