/*
 * Sets the chat layout on create; list, input and sendButton are built by ChatProvider, kinds 0 to
 * 2, on first read and kept.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.ChatProvider
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R

/** The chat with its messages. */
class ChatActivity : BaseActivity() {
  val list = lazy(ChatProvider(this, 0))
  val input = lazy(ChatProvider(this, 1))
  val sendButton = lazy(ChatProvider(this, 2))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.chat)
  }
}
