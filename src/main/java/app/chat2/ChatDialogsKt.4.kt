package app.chat2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimelix.cloud.attach.LocalFileEntry
import kotlinx.coroutines.launch

@Composable
fun ChatScreen(
    viewModel: ChatViewModel,
    onPickFile: () -> Unit = {},
    onMore: () -> Unit = {},
) {
    val colors = AppTheme.colors
    val focusRequester = remember { FocusRequester() }
    // This effect is keyed on the request value, so it runs on first composition and again each
    // time that value changes. It runs after composition, when the requester is already attached
    // to the field.
    LaunchedEffect(viewModel.focusRequests.value) {
        focusRequester.requestFocus()
    }
    // Reading the state here recomposes the screen when the cabinet is shown or hidden.
    val showFileCabinet = viewModel.fileCabinetVisible.value
    val setFileCabinetVisible: (Boolean) -> Unit = { viewModel.setFileCabinetVisible(it) }
    // The query, sort mode and preview are remembered above the cabinet, so they survive the
    // cabinet leaving composition and come back when it is reopened.
    var fileQuery by remember { mutableStateOf("") }
    var sortByRecent by remember { mutableStateOf(true) }
    var previewImage by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // imePadding comes before the fixed padding, so the keyboard inset is added on top of the
    // 20/8/20/4dp margins.
    Box(
        modifier = f4.b_2.B1(Modifier.fillMaxWidth(), r.f0_2(16))
            .imePadding()
            .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The column fills the width only up to contentMaxWidth. On wider screens the outer Box
        // centers it.
        Column(modifier = Modifier.widthIn(max = ChatDimens.contentMaxWidth).fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.bg)
                    .border(1.dp, colors.border, RoundedCornerShape(16.dp))
                    .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 8.dp),
            ) {
                Column {
                    // Keeps selection and composition locally, since the view model holds only the
                    // plain text. The first value puts the cursor at the end, e.g. text of length
                    // 5 gives TextRange(5).
                    var inputValue by remember {
                        mutableStateOf(TextFieldValue(viewModel.inputText(), TextRange(viewModel.inputText().length)))
                    }
                    // Records which view-model input version the local field last matched, so an
                    // external reset can be told apart from the user's own edits.
                    var syncedInputVersion by remember { mutableIntStateOf(viewModel.inputVersion()) }
                    // Pulls text changed by the view model back into the local field state.
                    LaunchedEffect(viewModel.inputText(), viewModel.inputVersion()) {
                        // The check skips the view model merely echoing the user's own typing
                        // (same text, same version), because rebuilding the value would move the
                        // cursor to the end and drop IME composition. A version bump forces the
                        // rebuild even when the text is unchanged, so resetting to identical text
                        // still moves the cursor to the end.
                        if (inputValue.text != viewModel.inputText() || syncedInputVersion != viewModel.inputVersion()) {
                            inputValue = TextFieldValue(viewModel.inputText(), TextRange(viewModel.inputText().length))
                            syncedInputVersion = viewModel.inputVersion()
                        }
                    }
                    // The local value is updated before the view model, so the sync effect above
                    // then sees equal text and leaves the cursor alone.
                    BasicTextField(
                        value = inputValue,
                        onValueChange = {
                            inputValue = it
                            viewModel.onInputChange(it.text)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { viewModel.onInputFocusChanged(it.isFocused) },
                        textStyle = MaterialTheme.typography.bodyLarge.copy(color = colors.text, lineHeight = 22.sp),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                        maxLines = 8,
                        minLines = 3,
                        cursorBrush = AppTheme.cursorBrush,
                    )

                    // The chip row is omitted entirely when there are no attachments, along with
                    // its spacer. It scrolls sideways once the chips exceed the width.
                    if (viewModel.attachments().isNotEmpty()) {
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The index is the position at this composition. It goes to
                            // removeAttachment, so that call receives the current order of
                            // attachments().
                            viewModel.attachments().forEachIndexed { index, attachment ->
                                Row(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(colors.surface)
                                        .padding(start = 9.dp, top = 5.dp, end = 4.dp, bottom = 5.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Each name is capped at 150dp on one line and ellipsized, so
                                    // a long name cannot push the remove button off the chip.
                                    Text(
                                        text = attachment.name,
                                        modifier = Modifier.widthIn(max = 150.dp),
                                        color = colors.subText,
                                        fontSize = 11.5.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                    Spacer(Modifier.width(6.dp))
                                    Box(
                                        modifier = Modifier
                                            .size(16.dp)
                                            .clip(RoundedCornerShape(8.dp))
                                            .clickable { viewModel.removeAttachment(index) },
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(text = "\u00d7", color = colors.muted, fontSize = 12.sp)
                                    }
                                }
                            }
                        }
                    }

                    Spacer(Modifier.height(6.dp))
                    if (showFileCabinet) {
                        viewModel.loadHistoryFiles(context)
                        Spacer(Modifier.height(8.dp))
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .background(colors.surface)
                                .padding(10.dp),
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = "\u5386\u53f2\u6587\u4ef6\u67dc",
                                    color = colors.text,
                                    fontSize = 12.5.sp,
                                )
                                Spacer(Modifier.weight(1f))
                                Text(
                                    text = if (sortByRecent) "\u6700\u8fd1" else "\u540d\u79f0",
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(6.dp))
                                        .clickable { sortByRecent = !sortByRecent }
                                        .padding(horizontal = 8.dp, vertical = 3.dp),
                                    color = colors.primary,
                                    fontSize = 11.sp,
                                )
                                // Closing goes through the view model, the same path the attach
                                // menu uses to open the cabinet.
                                Box(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clickable { setFileCabinetVisible(false) },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(text = "\u00d7", color = colors.muted, fontSize = 15.sp)
                                }
                            }
                            Spacer(Modifier.height(8.dp))
                            // Copied to a local val because a delegated var cannot be smart-cast
                            // to non-null.
                            val preview = previewImage
                            if (preview != null) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .heightIn(max = 260.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(Color(0xFF000000))
                                        .clickable { previewImage = null },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    LocalImage(preview, Modifier.fillMaxWidth(), ContentScale.Fit)
                                }
                                Spacer(Modifier.height(6.dp))
                                Text(
                                    text = "\u70b9\u56fe\u7247\u8fd4\u56de\u5217\u8868",
                                    color = colors.muted,
                                    fontSize = 10.5.sp,
                                )
                                Spacer(Modifier.height(6.dp))
                            }
                            // The query is single-line and filters the list on every keystroke,
                            // with no debounce.
                            BasicTextField(
                                value = fileQuery,
                                onValueChange = { fileQuery = it },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(colors.bg)
                                    .padding(horizontal = 10.dp, vertical = 7.dp),
                                textStyle = MaterialTheme.typography.bodyMedium.copy(color = colors.text),
                                singleLine = true,
                                cursorBrush = AppTheme.cursorBrush,
                                decorationBox = { innerTextField ->
                                    Box(contentAlignment = Alignment.CenterStart) {
                                        innerTextField()
                                    }
                                },
                            )
                            Spacer(Modifier.height(6.dp))
                            // A blank query, including one of only spaces, shows every file.
                            // Otherwise the query is a case-insensitive substring match on the
                            // name.
                            val matchingFiles = if (fileQuery.isBlank()) {
                                viewModel.historyFiles.value
                            } else {
                                viewModel.historyFiles.value.filter { it.name.contains(fileQuery, ignoreCase = true) }
                            }
                            val sortedFiles = if (sortByRecent) {
                                // The newest modifiedAt comes first. Files with equal times keep
                                // the order of historyFiles.
                                matchingFiles.sortedWith(compareByDescending<LocalFileEntry> { it.modifiedAt })
                            } else {
                                // compareBy on a String is case-sensitive, so uppercase names sort
                                // before lowercase ones, e.g. "B" before "a". sortedWith is
                                // stable, so equal keys keep their load order.
                                matchingFiles.sortedWith(compareBy<LocalFileEntry> { it.name })
                            }
                            // The empty text differs depending on whether nothing exists yet or
                            // only the filter excluded everything.
                            if (sortedFiles.isEmpty()) {
                                Text(
                                    text = if (fileQuery.isBlank()) "\u8fd8\u6ca1\u6709\u53d1\u8fc7\u6587\u4ef6"
                                        else "\u6ca1\u6709\u5339\u914d\u7684\u6587\u4ef6",
                                    modifier = Modifier.padding(6.dp),
                                    color = colors.muted,
                                    fontSize = 11.sp,
                                )
                            } else {
                                // The grid state is shared with the scrollbar below, so both
                                // follow the same scroll position.
                                val gridState = rememberLazyGridState()
                                Box(modifier = Modifier.fillMaxWidth()) {
                                    // The grid height is capped at 200dp, so longer lists scroll
                                    // inside it instead of growing the input card.
                                    LazyVerticalGrid(
                                        columns = t.a_2(),
                                        modifier = Modifier.fillMaxWidth().heightIn(max = 200.dp),
                                        state = gridState,
                                        verticalArrangement = Arrangement.spacedBy(8.dp),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    ) {
                                        items(sortedFiles) { entry ->
                                            HistoryFileCell(
                                                entry,
                                                colors,
                                                {
                                                    // The coroutine runs in the ChatScreen scope rather
                                                    // than in the grid, so hiding the cabinet on the
                                                    // next line removes the grid without cancelling the
                                                    // attach. The cabinet closes at once without waiting
                                                    // for the attach to finish.
                                                    scope.launch { viewModel.attachHistoryFile(context, entry) }
                                                    setFileCabinetVisible(false)
                                                },
                                            )
                                        }
                                    }
                                    // The scrollbar appears only above six entries. Its 200dp cap
                                    // matches the grid's, so the track spans the same height.
                                    if (sortedFiles.size > 6) {
                                        GridScrollbar(
                                            gridState,
                                            sortedFiles.size,
                                            colors.muted,
                                            Modifier.align(Alignment.CenterEnd).heightIn(max = 200.dp).fillMaxHeight(),
                                        )
                                    }
                                }
                            }
                        }
                        // The task list is shown only while the cabinet is open. It is placed
                        // below the cabinet panel, not inside it.
                        FileTaskList(
                            viewModel.fileTasks.value,
                            colors.primary,
                            colors.muted,
                            colors.text,
                            colors.bg,
                            { task -> viewModel.openFileTask(context, task) },
                        )
                    }

                    if (viewModel.attachMenuVisible.value) {
                        Spacer(Modifier.height(8.dp))
                        // The offset shifts the row up 19dp only when drawn. Layout still reserves
                        // the row and the 8dp spacer in their original place.
                        Row(
                            modifier = Modifier.offset(y = (-19).dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .heightIn(min = 34.dp)
                                    .clip(RoundedCornerShape(9.dp))
                                    .background(colors.primary)
                                    .clickable {
                                        // The menu is closed before the picker opens, so it is
                                        // already hidden when the picker returns.
                                        viewModel.closeAttachMenu()
                                        onPickFile()
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(text = "\u4e0a\u4f20\u6587\u4ef6", color = Color.White, fontSize = 12.5.sp)
                            }
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .heightIn(min = 34.dp)
                                    .clip(RoundedCornerShape(9.dp))
                                    .background(colors.surface)
                                    .clickable {
                                        // History is loaded before the cabinet is shown.
                                        viewModel.closeAttachMenu()
                                        viewModel.loadHistoryFiles(context)
                                        setFileCabinetVisible(true)
                                    },
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(text = "\u5386\u53f2\u6587\u4ef6\u67dc", color = colors.subText, fontSize = 12.5.sp)
                            }
                        }
                    }

                    // The panel stays composed while statusVisible is true even without a status,
                    // and it receives the visible flag to render from.
                    if (viewModel.hasStatus() || viewModel.statusVisible.value) {
                        StatusPanel(
                            viewModel.statusTitle(),
                            viewModel.statusDetail(),
                            viewModel.statusError.value,
                            viewModel.statusVisible.value,
                            colors.bg,
                            colors.outline,
                            colors.primary,
                            colors.subText,
                            colors.muted,
                        )
                        Spacer(Modifier.height(8.dp))
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier
                                .heightIn(min = 30.dp)
                                .guideAnchor("mem")
                                .clip(RoundedCornerShape(15.dp))
                                .background(if (viewModel.memoryEnabled()) colors.primary.copy(alpha = 0.1f) else colors.bg)
                                .border(
                                    1.dp,
                                    if (viewModel.memoryEnabled()) colors.primary else colors.outline,
                                    RoundedCornerShape(15.dp),
                                )
                                .clickable { viewModel.toggleMemory() }
                                .padding(horizontal = 8.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "\u5168\u9762\u8bb0\u5fc6",
                                color = if (viewModel.memoryEnabled()) colors.primary else colors.muted,
                                fontSize = 12.5.sp,
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .heightIn(min = 30.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .background(if (viewModel.webSearchEnabled()) colors.primary.copy(alpha = 0.1f) else colors.bg)
                                .border(
                                    1.dp,
                                    if (viewModel.webSearchEnabled()) colors.primary else colors.outline,
                                    RoundedCornerShape(15.dp),
                                )
                                .guideAnchor("web")
                                .clickable { viewModel.toggleWebSearch() }
                                .padding(horizontal = 8.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "\u8054\u7f51\u641c\u7d22",
                                color = if (viewModel.webSearchEnabled()) colors.primary else colors.muted,
                                fontSize = 12.5.sp,
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        Box(
                            modifier = Modifier
                                .size(30.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .background(colors.bg)
                                .border(1.dp, colors.outline, RoundedCornerShape(15.dp))
                                .clickable { viewModel.toggleAttachMenu() },
                            contentAlignment = Alignment.Center,
                        ) {
                            // Draws a plus from two full-length center lines on the 12dp canvas.
                            // The stroke is 1.5dp in pixels, e.g. 3px at density 2.
                            Canvas(modifier = Modifier.size(12.dp)) {
                                val stroke = 1.5.dp.toPx()
                                drawLine(colors.muted, Offset(size.width / 2, 0f), Offset(size.width / 2, size.height), stroke)
                                drawLine(colors.muted, Offset(0f, size.height / 2), Offset(size.width, size.height / 2), stroke)
                            }
                        }
                        Spacer(Modifier.weight(1f))
                        // Voice input is disabled while a send is in progress.
                        VoiceInputButton(viewModel, colors.outline, colors.bg, colors.subText, !viewModel.isSending())
                        Spacer(Modifier.width(4.dp))
                        // && binds tighter than ||, so this reads (blank text and no attachments)
                        // or sending. For example, blank text with one attachment stays enabled.
                        // The clickable below tests the negation of this same expression, so
                        // change both together.
                        val sendDisabled = viewModel.inputText().isBlank() && viewModel.attachments().isEmpty() ||
                            viewModel.isSending()
                        Box(
                            modifier = Modifier
                                .heightIn(min = 30.dp)
                                .widthIn(min = 54.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .background(if (sendDisabled) colors.disabled else colors.primary)
                                .clickable(
                                    enabled = (viewModel.inputText().isNotBlank() || viewModel.attachments().isNotEmpty()) &&
                                        !viewModel.isSending(),
                                ) { viewModel.send() }
                                .padding(horizontal = 12.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // While sending, the label is replaced with an ellipsis and the button
                            // is not clickable.
                            Text(
                                text = if (viewModel.isSending()) "\u2026" else "\u53d1\u9001",
                                color = if (sendDisabled) colors.muted else Color.White,
                                fontSize = 13.sp,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
            Text(
                text = "\u5185\u5bb9\u7531 AI \u751f\u6210\uff0c\u4ec5\u4f9b\u53c2\u8003\u3002",
                modifier = Modifier.fillMaxWidth().padding(top = 6.dp, bottom = 2.dp),
                color = colors.muted.copy(alpha = 0.42f),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
