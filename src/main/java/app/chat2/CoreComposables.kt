@file:JvmName("CoreComposables")

package app.chat2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The feedback form's fixed contents (FeedbackScreen): the three field labels and the submit button's caption.
// The same texts stand in SettingsTextContent 0-2 and ButtonSet.SUBMIT, which are still left out.
@JvmField val subjectLabel: @Composable () -> Unit = { Text("一句话标题", fontSize = 12.sp) }

@JvmField val detailLabel: @Composable () -> Unit = { Text("详细说明：发生了什么、你希望怎么解决", fontSize = 12.sp) }

@JvmField val contactLabel: @Composable () -> Unit = { Text("联系方式（手机号/微信号，便于回访）", fontSize = 12.sp) }

@JvmField val submitButtonContent: @Composable RowScope.() -> Unit = { Text("提交") }

// The list's closing item (ButtonSet.LIST_ITEM, left out with ButtonSet): a 28 dp spacer.
@JvmField val listEnd: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(28.dp)) }
