/*
 * Mutable holder for one file upload. It keeps the local source as a content Uri, a path and a
 * name, the remote url once uploaded, and an OssUploadInfo with the server-side save details.
 * Every field is read and written independently, and nothing here keeps them consistent. A caller
 * fills in what it knows at each stage and reads the rest back later.
 */
package com.rennovik.transport.mine.model;

import android.net.Uri;

public class OssUploadFile {
    private Uri localFileUri;
    private String localFilePath;
    private String localFileName;
    private String ossUrl;
    private OssUploadInfo ossUploadInfo;

    public OssUploadFile() {
    }

    /**
     * Fills only the Uri and the display name. Path, url and upload info stay null until their
     * setters are called, so readers must allow for null at earlier stages.
     */
    public OssUploadFile(Uri localFileUri, String localFileName) {
        this.localFileUri = localFileUri;
        this.localFileName = localFileName;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public Uri getLocalFileUri() {
        return localFileUri;
    }

    public OssUploadInfo getOssUploadInfo() {
        return ossUploadInfo;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setLocalFileUri(Uri localFileUri) {
        this.localFileUri = localFileUri;
    }

    public void setOssUploadInfo(OssUploadInfo ossUploadInfo) {
        this.ossUploadInfo = ossUploadInfo;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    @Override
    public String toString() {
        // The nested upload info prints through its own toString, or as "null" when it has not
        // been set yet.
        return "OssUploadFile{" +
                "localFileUri=" + localFileUri +
                ", localFilePath='" + localFilePath + '\'' +
                ", localFileName='" + localFileName + '\'' +
                ", ossUrl='" + ossUrl + '\'' +
                ", ossUploadInfo=" + ossUploadInfo +
                '}';
    }
}
