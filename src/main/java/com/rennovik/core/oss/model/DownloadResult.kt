/*
 * Declares DownloadResult as an empty class with no state or behavior.
 */
package com.rennovik.core.oss.model

class DownloadResult
