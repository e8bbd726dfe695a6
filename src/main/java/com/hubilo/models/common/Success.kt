/*
 * Success carries data and a message. SuccessArray and CommonArrayResponse wrap list data the same
 * way, and every field is nullable.
 */
package com.hubilo.models.common

class Success<T>(var data: T? = null, var message: String? = null)

class SuccessArray<T>(var data: List<T>? = null)

/** An answer whose data is an array. */
class CommonArrayResponse<T>(val error: com.hubilo.models.error.Error? = null, val success: SuccessArray<T>? = null)
