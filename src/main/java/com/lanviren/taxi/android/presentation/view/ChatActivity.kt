package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.ChatProvider
import base.BaseActivity
import com.google.android.gms.internal.measurement.b4_2
import ssd.com.shilu.ana.juba.driver.R

/** The chat with its messages. */
class ChatActivity : BaseActivity() {
  val list = b4_2.E(ChatProvider(this, 0))
  val input = b4_2.E(ChatProvider(this, 1))
  val sendButton = b4_2.E(ChatProvider(this, 2))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.chat)
  }
}
