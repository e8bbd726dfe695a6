/*
 * A profile's names and thumbnail, plus a login token, all nullable.
 */
package com.hubilo.models.onboarding

class ProfileSettingResponse(val firstName: String? = null, val lastName: String? = null, val profilePictures: ProfilePictures? = null)

class ProfilePictures(val thumb: String? = null)

class LoginResponse(val token: String? = null)
