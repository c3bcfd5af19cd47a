package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimelix.cloud.ArcDetailDto
import app.chat3.ChatCallbacks
import app.theme.AppTheme

/* ========== 记忆详情 ========== */

@Composable
fun MemoryDetailContent(viewModel: ChatViewModel) {
    val colors = AppTheme.currentColors
    val dto = viewModel.arcDetail
    val focusManager = LocalFocusManager.current
    // imePadding sits inside the border and before verticalScroll, so the scroll area shrinks
    // while the keyboard is up.
    Column(
        modifier = Modifier.fillMaxWidth(0.9f)
            .widthIn(max = 340.dp)
            .fillMaxHeight()
            .background(colors.surface)
            .border(1.dp, colors.edge)
            // 无涟漪地拦下卡片内的点击
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            )
            .imePadding()
            .padding(start = 26.dp, top = 18.dp, end = 18.dp, bottom = 18.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    if (dto != null) "记忆 #${dto.arcId}" else "记忆",
                    color = colors.text, fontSize = 13.sp, fontWeight = FontWeight.Bold,
                )
                // A zero or negative createdAt is treated as absent, and the date line is left
                // out.
                if (dto != null && dto.createdAt > 0L) {
                    Text(
                        formatDateTime(dto.createdAt),
                        modifier = Modifier.padding(top = 2.dp),
                        color = colors.muted, fontSize = 11.sp,
                    )
                }
            }
            Box(
                modifier = Modifier.size(30.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .clickable {
                        // Focus is cleared before the panel closes, so no field inside it keeps
                        // focus once it is gone.
                        focusManager.clearFocus()
                        viewModel.closeArcDetail()
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text("×", color = colors.primary, fontSize = 20.sp)
            }
        }
        // The loading state is checked before the null check, so a null dto shows the reading
        // message while a search runs and the unreadable message only after it ends.
        if (viewModel.isSearching) {
            Spacer(Modifier.height(10.dp))
            Text("读取中…", color = colors.muted, fontSize = 12.sp)
        } else if (dto == null) {
            Spacer(Modifier.height(10.dp))
            Text("这条记忆读不出来", color = colors.muted, fontSize = 12.sp)
        } else {
            Spacer(Modifier.height(8.dp))
            // Mode 1 makes this shared action copy rather than forward. The forward button below
            // builds its own instance with 0.
            val act = ArcDetailAction(viewModel, dto, 1)
            renderArcText("问", dto.userRequest, ChatCallbacks(viewModel, 1), act)
            // Only the answer goes through b4 here, with a limit of 2000. The request is shown as
            // stored. The two texts use separate callback ids, 1 and 2.
            renderArcText("答", x4.n_2.b4(2000, dto.assistantResponse), ChatCallbacks(viewModel, 2), act)
            val title = dto.sessionTitle
            // The source-session footer, with its divider, appears only when A3 is false for the
            // title.
            if (!x4.m_2.A3(title)) {
                Spacer(Modifier.height(14.dp))
                HorizontalDivider(color = colors.edge)
                Spacer(Modifier.height(10.dp))
                Text(
                    "来自会话「$title」",
                    color = colors.muted, fontSize = 10.5.sp,
                )
            }
            Spacer(Modifier.height(16.dp))
            HorizontalDivider(color = colors.edge)
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(9.dp))
                        .background(colors.card)
                        .clickable {
                            ArcDetailAction(viewModel, dto, 0).invoke()
                        }
                        .padding(horizontal = 16.dp, vertical = 9.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "转发",
                        color = colors.primary, fontSize = 12.5.sp,
                    )
                }
                Spacer(Modifier.width(10.dp))
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(9.dp))
                        .border(1.dp, colors.danger.copy(alpha = 0.6f), RoundedCornerShape(9.dp))
                        .clickable {
                            // Focus is dropped before the delete, matching the close button.
                            focusManager.clearFocus()
                            viewModel.deleteArc(dto)
                        }
                        .padding(horizontal = 16.dp, vertical = 9.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "删除",
                        color = colors.danger, fontSize = 12.5.sp,
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
        }
    }
}

private class ArcDetailAction(
    private val viewModel: ChatViewModel,
    private val dto: ArcDetailDto,
    private val onCopy: Int
) : () -> Unit {
    override operator fun invoke() {
        // Both halves pass through b4 with a 3000 limit and are joined by a rule line. The trim
        // applies to the whole string, so an empty request still leaves the text starting at the
        // separator.
        val battery = (x4.n_2.b4(3000, dto.userRequest) +
            "\n─────────\n${x4.n_2.b4(3000, dto.assistantResponse)}").trim()
        // An onCopy of 0 opens the forward picker; any other value copies the same text to the
        // clipboard, so only 0 forwards.
        when (onCopy) {
            0 -> viewModel.showForwardPeerPicker(battery)
            else -> StringUtils.copyText(viewModel.appContext, battery)
        }
    }
}
