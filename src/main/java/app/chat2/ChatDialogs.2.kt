package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.chat3.ChatActions

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun renderItemList(
    items: Map<String, String>, type: String, time: Color, textColor: Color, selectBg: Color,
    onSelect: (type: String, key: String) -> Unit
) {
    FlowRow(
        modifier = Modifier.padding(top = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Keys are sorted so chips keep a stable order whatever the map's iteration order; map
        // values are never shown.
        for (item in items.keys.sorted()) {
            Box(modifier = Modifier.clickable { onSelect(type, item) }.padding(horizontal = 2.dp, vertical = 1.dp)) {
                Text(text = item, color = time, fontSize = 11.5.sp)
            }
        }
    }
}

@Composable
fun renderUsageDialog(vm: ChatViewModel) {
    // Only shown once the conversation has grown large.
    if (vm.scrollIndex.value < 200_000 && vm.scrollIndex.value < 100_000) return
    // The "今天不再提示" button sets deleteConfirm, so tapping it hides this panel.
    if (vm.deleteConfirm.value) return
    val colors = AppTheme.currentColors()
    val approx = vm.scrollIndex.value
    val asset = vm.sendCount.value
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colors.primary.copy(alpha = 0.08f))
            .padding(12.dp)
    ) {
        // Counts are shown in units of 万 (10,000); with whole-number values the division
        // truncates, so 135,000 shows as 13, and an asset of 8,000 still adds the bracket but
        // shows 0.
        Text(
            text = "这个对话累计要发送约 ${approx / 10000} 万字" +
                    (if (asset > 0) "（其中资料约 ${asset / 10000} 万字）" else ""),
            color = colors.text, fontSize = 12.sp, fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "开个新的会更轻快。放心：记忆不会变少——它记得的东西在记忆里，不在这个窗口里；文件栏里的文件也都还在。",
            color = colors.muted, fontSize = 11.sp, lineHeight = 16.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Starting a new conversation clears promptingClear and raises showDStep; "继续这个" below
            // only clears promptingClear.
            Box(
                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                    .background(colors.primary)
                    .clickable { vm.promptingClear.value = false; vm.showDStep.value = true }
                    .padding(horizontal = 14.dp, vertical = 7.dp)
            ) {
                Text(text = "新建对话", color = Color.White, fontSize = 12.sp)
            }
            Box(
                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                    .border(1.dp, colors.border, RoundedCornerShape(8.dp))
                    .clickable { vm.promptingClear.value = false }
                    .padding(horizontal = 14.dp, vertical = 7.dp)
            ) {
                Text(text = "继续这个", color = colors.text2, fontSize = 12.sp)
            }
            // Takes the leftover width so the dismiss-for-today button sits at the row's far end.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.clip(RoundedCornerShape(8.dp))
                    .clickable { vm.deleteConfirm.value = true }
                    .padding(horizontal = 10.dp, vertical = 7.dp)
            ) {
                Text(text = "今天不再提示", color = colors.muted, fontSize = 11.5.sp)
            }
        }
    }
}

@Composable
public fun showConfirmDialog(title: String, onCancel: () -> kotlin.Unit, onConfirm: () -> kotlin.Unit) {
    val colors = AppTheme.currentColors()
    // Back or an outside tap calls onCancel; only tapping the title confirms.
    Dialog(onDismissRequest = onCancel) {
        Text(text = title, color = colors.text, fontSize = 12.5.sp, modifier = Modifier.clickable(onClick = onConfirm))
    }
}

// A small caption followed by a boxed block of text; [arc:N] markers in the
// text are rewritten before it is shown.
@Composable
fun renderArcText(
    text: String, size: String, onAction: ((String) -> kotlin.Unit)? = null,
    onClick: (() -> kotlin.Unit)? = null
) {
    val colors = AppTheme.currentColors()
    Spacer(modifier = Modifier.height(13.dp))
    Text(text = text, color = colors.muted, fontSize = 10.5.sp)
    Spacer(modifier = Modifier.height(4.dp))
    Box(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colors.surface)
            .padding(horizontal = 12.dp, vertical = 10.dp)
    ) {
        // Only the size argument is rewritten, and only markers with a digits-only id match; text
        // is the caption above.
        val finalText = Regex("\\[arc:(\\d+)]").replace(size) { ChatActions.render(it) }
        // A result that is empty or whitespace-only shows the placeholder instead.
        TextLabel(if (finalText.isBlank()) "（空）" else finalText, colors.text, onAction, onClick)
    }
}
