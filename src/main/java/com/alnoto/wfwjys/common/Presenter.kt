/*
 * Empty marker interface with no members.
 */
package com.alnoto.wfwjys.common

interface Presenter
