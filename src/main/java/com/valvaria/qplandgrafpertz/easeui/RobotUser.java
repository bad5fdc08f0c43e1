/*
 * Lower-cases the username before passing it to EaseUser, so "Robot" and "robot" give the same
 * name.
 */
package com.valvaria.qplandgrafpertz.easeui;

import android.annotation.SuppressLint;

import com.hyphenate.easeui.domain.EaseUser;

@SuppressLint("ParcelCreator")
public class RobotUser extends EaseUser {

	public RobotUser(String username) {
		super(username.toLowerCase());
	}

}
