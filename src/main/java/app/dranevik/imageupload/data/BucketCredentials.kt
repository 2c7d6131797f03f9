/*
 * Holds the fields for a presigned S3-style POST upload to a bucket, read from serialized data.
 */
package app.dranevik.imageupload.data

import kotlinx.serialization.SerialName

/**
 * SerialName maps the X-Amz- and Policy keys to properties; other fields keep their own names.
 */
@kotlinx.serialization.Serializable
data class BucketCredentials(
  val key: String,
  val acl: String,
  val bucket: String,
  @SerialName("X-Amz-Algorithm")
  val algorithm: String,
  @SerialName("X-Amz-Credential")
  val credentials: String,
  @SerialName("X-Amz-Date")
  val date: String,
  @SerialName("Policy")
  val policy: String,
  @SerialName("X-Amz-Signature")
  val signature: String,
)
