/*
 * Starts sign-in, profile, documents, notification, chat, rating, feedback and emergency screens
 * and checks that each screen's bindings put values onto their views. Small helpers read a lazy's
 * binding with valueOf, cast it to the expected binding type and call setValue. The rows helper
 * gives a list binding its row values and lays out its RecyclerView so the row holders exist. The
 * row helper builds a row of a given view type that binds its holder.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.*
import bindings.*
import documents.DocumentImageState
import ks.DrawableImage
import lists.ListRow
import lists.WaypointListBinding
import messages.MessageHolder
import modes.ServerMode
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recycler.ItemHolder
import ssd.com.shilu.ana.juba.driver.R
import testing.*
import widgets.PhoneInputLayout
import widgets.TextInput

@RunWith(RobolectricTestRunner::class)
class UserScreensTest {
  private fun View.textOf(id: Int) = findViewById<TextView>(id)!!.text.toString()

  /**
   * Each helper casts the lazy's binding to one type, so a lazy holding another binding fails the
   * cast.
   */
  private fun text(lazy: Any?, value: Any?) = valueOf<ResourceTextBinding>(lazy).setValue(value)

  private fun button(lazy: Any?, value: String) = valueOf<ActivityButtonBinding>(lazy).setValue(value)

  private fun edit(lazy: Any?, value: String) = valueOf<EditTextBinding>(lazy).setValue(value)

  /** Gives a list binding [rows] and returns the row holders its RecyclerView makes. */
  private fun rows(lazy: Any?, vararg rows: ListRow): List<RecyclerView.ViewHolder> {
    // The binding's view is cast to RecyclerView after setValue hands the binding the rows as a
    // list.
    val list = valueOf<WaypointListBinding>(lazy).apply { setValue(rows.toList()) }.view as RecyclerView
    list.measure(0, 0)
    // The layout into 1000 by 2000 is what makes the adapter create holders; before it the list
    // has no children.
    list.layout(0, 0, 1000, 2000)
    return List(list.childCount) { list.getChildViewHolder(list.getChildAt(it)) }
  }

  /**
   * viewType picks which holder the adapter makes; bind receives that holder as a plain
   * ItemHolder, and each caller casts it.
   */
  private fun row(type: Int, bind: (ItemHolder) -> Unit) = object : ListRow {
    override val viewType = type
    override fun bind(holder: ItemHolder) = bind(holder)
  }

  @Test
  fun signInAndProfileScreensShowTheirValues() {
    val auth = startScreen<AuthActivity>()
    text(auth.agreeWithText, "I agree with")
    button(auth.termsButton, "Terms")
    valueOf<CheckBoxBinding>(auth.checkBox).setValue(true)
    assertEquals("I agree with", auth.textOf(R.id.auth_terms_and_conditions_agree_with))
    assertEquals("Terms", auth.textOf(R.id.auth_terms_and_conditions_button))
    assertTrue(auth.findViewById<CheckBox>(R.id.auth_checkbox)!!.isChecked)
    // Indices 4 to 6 are the parts of the one phone layout the screen holds.
    val phone = valueOf<PhoneInputLayout>(auth.phoneLayout)
    // Each of the three is the very object that the phone layout holds.
    assertSame(phone.prefixLabel, valueOf(auth.prefixLabel))
    assertSame(phone.countryButton, valueOf(auth.countryButton))
    assertSame(phone.phoneField, valueOf(auth.phoneField))
    text(auth.prefixLabel, "+254")
    // Text set through the prefix and field lazies lands on the phone layout's own views.
    edit(auth.phoneField, "700123456")
    assertEquals("+254", auth.textOf(R.id.phone_input_prefix))
    assertEquals("700123456", auth.textOf(R.id.phone_input_field))

    val user = startScreen<UserInfoActivity>()
    text(user.titleText, "Profile")
    edit(user.name, "Amina")
    // The emergency phone has its own PhoneInputLayout, reached through its prefixLabel.
    valueOf<PhoneInputLayout>(user.emergencyPhone).prefixLabel.setValue("+44")
    valueOf<ContainerItem>(user.emergencyHolder).setVisible(false)
    assertEquals("Profile", user.textOf(R.id.user_info_title))
    assertEquals("Amina", user.textOf(R.id.user_info_name))
    val holder = user.findViewById<View>(R.id.user_info_emergency_holder)!!
    assertEquals("+44", holder.textOf(R.id.phone_input_prefix))
    // Both phone layouts use phone_input_prefix, so each lookup is scoped to a container; the
    // screen's own phone layout keeps an empty prefix.
    assertEquals("", user.findViewById<View>(R.id.edit_phone_layout)!!.textOf(R.id.phone_input_prefix))
    assertEquals(View.GONE, holder.visibility)

    val deletion = startScreen<ProfileDeletionActivity>()
    text(deletion.errorText, "Wrong code")
    valueOf<TextInput>(deletion.codeInput).setValue("1234")
    assertEquals("Wrong code", deletion.textOf(R.id.profile_deletion_verification_code_error_text))
    // After the code is set, the edit field is expected to hold focus.
    assertTrue(deletion.findViewById<View>(R.id.profile_deletion_verification_code_edit)!!.isFocused)
  }

  @Test
  fun signInStatusShowsOneServerModeImage() {
    val screen = startScreen<SignInStatusActivity>()
    text(screen.message, "Connecting")
    assertEquals("Connecting", screen.textOf(R.id.sign_in_message))
    val status = valueOf<SignInStatusView>(screen.statusView)
    val box = valueOf<ViewGroup>(screen.demoProdContainer)
    fun enabled(id: Int) = box.findViewById<View>(id)!!.isEnabled
    status.setValue(ServerMode.DEMO)
    // Setting DEMO twice must not add a second image, so the container keeps one child.
    status.setValue(ServerMode.DEMO)
    assertEquals(1, box.childCount)
    assertTrue(enabled(R.id.sign_in_image_demo_prod_image_demo) && !enabled(R.id.sign_in_image_demo_prod_image_prod))
    status.setValue(ServerMode.PROD)
    assertEquals(1, box.childCount)
    // PROD enables the prod image and disables the demo one, still with one child.
    assertTrue(!enabled(R.id.sign_in_image_demo_prod_image_demo) && enabled(R.id.sign_in_image_demo_prod_image_prod))
    assertEquals(View.VISIBLE, box.visibility)
    status.setValue(null)
    // A null mode hides the whole container.
    assertEquals(View.GONE, box.visibility)
  }

  @Test
  fun documentsAndNotificationsShowTheirRows() {
    val docs = startScreen<DocumentsActivity>()
    text(docs.titleText, "Documents")
    assertEquals("Documents", docs.textOf(R.id.documents_title))
    // Type 0 gives an image holder and type 1 a text holder, in that order.
    val (image, number) = rows(docs.list, row(0) {}, row(1) { (it as DocumentTextItemViewHolder).textField.setValue("AB123") })
    assertEquals("AB123", number.itemView.textOf(R.id.document_text_item_textfield))
    val slot = (image as DocumentImageItemViewHolder).imageHolder
    val icon = image.itemView.findViewById<ImageView>(R.id.document_image_item_image_icon)!!
    slot.setValue(DocumentImageState(2, null))
    // Status 2 starts an animation on the icon.
    assertNotNull(icon.animation)
    slot.setValue(DocumentImageState(3, DrawableImage(R.drawable.ic_camera)))
    assertNull(icon.drawable)
    // Status 3 with an image clears both the icon and its animation.
    assertNull(icon.animation)
    slot.setValue(null)
    // A null state brings an icon back.
    assertNotNull(icon.drawable)

    val notes = startScreen<NotificationsActivity>()
    text(notes.placeholderText, "No notifications")
    // Destructuring takes the first holder, the only row given here.
    val (note) = rows(notes.list, row(0) { (it as NotificationViewHolder).titleView.setValue("Bonus") })
    assertEquals("No notifications", notes.textOf(R.id.notifications_placeholder_text))
    assertEquals("Bonus", note.itemView.textOf(R.id.notification_title))
    assertTrue((note as NotificationViewHolder).canSwipe())
    // Idling the looper lets posted setup add the list's decorations before they are counted.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(2, (note.itemView.parent as RecyclerView).itemDecorationCount) // the divider and the swipe handling

    val details = startScreen<NotificationDetailsActivity>()
    text(details.message, "Read me")
    button(details.actionButton, "Open")
    assertEquals("Read me", details.textOf(R.id.notification_details_message))
    assertEquals("Open", details.textOf(R.id.notification_details_action_button))
  }

  @Test
  fun chatRatingFeedbackAndEmergencyScreensShowTheirValues() {
    val chat = startScreen<ChatActivity>()
    edit(chat.input, "On my way")
    val (message) = rows(chat.list, row(0) { (it as MessageHolder).textView.setValue("Where are you?") })
    assertEquals("On my way", chat.textOf(R.id.chat_input_message))
    assertEquals("Where are you?", (message.itemView as TextView).text.toString())
    // The chat list's LinearLayoutManager stacks its rows from the bottom.
    assertTrue((valueOf<WaypointListBinding>(chat.list).view as RecyclerView).layoutManager.let { (it as LinearLayoutManager).reverseLayout })

    val rate = startScreen<RateTripActivity>()
    text(rate.details, "Airport, 12 km")
    text(rate.paymentStatus, "Paid")
    assertEquals("Airport, 12 km", rate.textOf(R.id.rate_trip_details))
    assertEquals("Paid", rate.textOf(R.id.rate_trip_payment_status))
    // stars is zero-based, so index 2 is the view of the third star, rating_bar_image_3.
    assertEquals(R.id.rating_bar_image_3, valueOf<ActivityButtonBinding>(rate.stars[2]).view.id)
    // Reading back creates the binding that hooks the toolbar's left icon before the icon is
    // clicked.
    valueOf<Any>(rate.back)
    rate.findViewById<View>(R.id.rate_trip_toolbar_icon_left)!!.performClick()
    assertTrue(rate.isFinishing)

    val feedback = startScreen<FeedbackDetailsActivity>()
    edit(feedback.edit, "Great app")
    assertEquals("Great app", feedback.textOf(R.id.feedback_details_edit))

    val sos = startScreen<EmergencyActivity>()
    valueOf<EmergencyNumberView>(sos.mainNumber).setValue("112")
    text(sos.seconds, "9")
    // The value 40 goes straight to the ProgressBar's progress.
    valueOf<EmergencyProgressView>(sos.progress).setValue(40)
    assertEquals("112", sos.textOf(R.id.emergency_main_number))
    assertEquals("9", sos.textOf(R.id.emergency_seconds))
    assertEquals(40, sos.findViewById<ProgressBar>(R.id.emergency_progress)!!.progress)
  }
}
