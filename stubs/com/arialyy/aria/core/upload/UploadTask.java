// Stand-in for Aria's upload task (com.arialyy.aria.core.upload.UploadTask): the task handed to
// upload listeners. The app starts no uploads through Aria.
package com.arialyy.aria.core.upload;

public class UploadTask {
}
