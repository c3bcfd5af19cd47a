/*
 * Holds the Compose-observable state of the chat screen and its session sidebar, and turns UI
 * events into CloudApi requests, AttachmentStore reads and writes, and jobs launched in
 * viewModelScope. Construction ends by calling refresh(), which loads the profile, web-search
 * availability, month index and session list in one coroutine, in that order. The session list is
 * filtered by currentYm, selectedMonth or rangeDays, and each select* method resets the other
 * filters before reloading. Failed loads go to errorMessage, go to the log, or are dropped,
 * depending on the call. Many message actions are handed to ChatActions or ChatCallbacks objects
 * built from this view model and a numeric kind.
 */
package app.chat2

import android.content.Context
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.m0_2
import androidx.lifecycle.viewModelScope
import app.chat.ApiException
import app.chat.transcribeSuspend
import app.attachment.Attachment
import app.chat3.ChatActions
import app.chat3.ChatCallbacks
import app.chat3.CloudPreferences
import app.regex.StringUtils
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import com.brimelix.cloud.net.OkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brimelix.cloud.GuideChapterDto
import com.brimelix.cloud.SearchHit
import com.brimelix.cloud.ArcDetailDto
import com.brimelix.cloud.MonthEntry
import com.brimelix.cloud.MonthsDto
import com.brimelix.cloud.MyWebSearchDto
import com.brimelix.cloud.SessionDto
import com.brimelix.cloud.UserProfile
import com.brimelix.cloud.attach.AttachmentStore
import com.brimelix.cloud.attach.LocalFileEntry
import com.brimelix.cloud.net.CloudApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.LinkedHashSet
import java.util.Locale

class ChatViewModel(
  val api: CloudApi,
  @JvmField val prefs: CloudPreferences,
): ViewModel() {
  var context: Context? = null
  var onQuote: ((String) -> Unit)? = null
  val buffer = ArrayList<Any>()
  var pageIndex by mutableStateOf(0)
  var loading by mutableStateOf(false)
  var streaming by mutableStateOf(false)
  var retryCount by mutableStateOf(0)
  var uploadProgress by mutableStateOf(0f)
  @JvmField val hasMore = mutableStateOf(false)
  var refreshing by mutableStateOf(false)

  var messages by mutableStateOf<List<ChatMessage>>(emptyList())
  var sessions by mutableStateOf<List<SessionDto>>(emptyList())
  /**
   * Starts as the id stored under "last_session", or empty when there is none; the private setter
   * routes changes through setLastSession, which also clears sessionTitle.
   */
  var lastSession by mutableStateOf(prefs.prefs.getString("last_session", "") ?: "")
    private set
  @JvmField val draft = mutableStateOf("")
  var sidebarOpen by mutableStateOf(false)
  var errorMessage by mutableStateOf("")
  var notice by mutableStateOf("")
  @JvmField val replying = mutableStateOf(false)
  var searching by mutableStateOf(false)
  var rangeDays by mutableStateOf(0)       // 0=全部,1=今天,7=一周,30=一月,-1=一月以前
  var statusText by mutableStateOf("")
  var months by mutableStateOf<List<String>>(emptyList())
  var monthCounts by mutableStateOf<List<String>>(emptyList())
  var selectedMonth by mutableStateOf("")  // 选中的年份，"" = 不按年筛选
  var currentYm by mutableStateOf("")      // "" = 全部
  var arcDetail by mutableStateOf<ArcDetailDto?>(null)
  var arcDetailOpen by mutableStateOf(false)
  /**
   * -1 is the value closeArcDetail puts back whenever the arc panel closes.
   */
  @JvmField var lastLoadedAt = -1L
  /**
   * These two toggles are read from prefs once, at construction; web search defaults to off and
   * memory to on.
   */
  @JvmField val webSearchOn = mutableStateOf(prefs.prefs.getBoolean("web_search_on", false))
  @JvmField val memoryOn = mutableStateOf(prefs.prefs.getBoolean("memory_on", true))
  @JvmField val micEnabled = mutableStateOf(false)
  @JvmField val pickedFiles = mutableStateOf<List<File>>(emptyList())
  var voiceHint by mutableStateOf("")
  var voiceActive by mutableStateOf(false)
  @JvmField val showMoreMenu = mutableStateOf(false)
  @JvmField val visibleMessages = mutableStateOf<List<Attachment>>(emptyList())
  var lastUserMessage = ""
  var showAddPanel by mutableStateOf(false)
  var currentReply by mutableStateOf("")
  var lastSyncAt by mutableStateOf(0L)
  @JvmField val webSearchAvailable = mutableStateOf(true)
  /**
   * collapseSidebar writes this value back to prefs, but setSidebarCollapsed only changes it in
   * memory.
   */
  var sidebarCollapsed by mutableStateOf(prefs.prefs.getBoolean("sidebar_collapsed", false))
  var entries by mutableStateOf<List<LocalFileEntry>>(emptyList())
  @JvmField val pendingText = mutableStateOf("")
  @JvmField val deleteConfirm = mutableStateOf(false)
  var voiceKind by mutableStateOf(0)
  var showAuditPanel by mutableStateOf(false)
  @JvmField val selectedIds = mutableStateOf<Set<String>>(emptySet())
  @JvmField val workspaceName = mutableStateOf<String?>(null)
  var embeddedLoading by mutableStateOf(false)
  var embeddedDetail by mutableStateOf<Any?>(null)
  var shareCaptureId by mutableStateOf("")
  var shareImages by mutableStateOf<List<String>>(emptyList())
  var share by mutableStateOf(false)
  var freePptMode by mutableStateOf(false)
  var pendingQuote by mutableStateOf<String?>(null)
  var inputFocusRequest by mutableStateOf(0)
  var recentItems by mutableStateOf<List<String>>(emptyList())
  var localAttachments by mutableStateOf<List<LocalFileEntry>>(emptyList())
  var filesVersion by mutableStateOf(0)
  var captureVersion by mutableStateOf(0)
  var pendingVoiceDraft by mutableStateOf<String?>(null)
  var pptRunning by mutableStateOf(false)
  @JvmField val unreadCount = mutableStateOf(0)
  var profileVersion by mutableStateOf(0)
  var catchUpDone by mutableStateOf(false)
  var checkedSessionIds by mutableStateOf<Set<String>>(emptySet())
  val menuOpen = mutableStateOf(false)

  fun setMenuOpen(open: Boolean) {
    menuOpen.value = open
  }

  // Kotlin callers write setErrorMessage(...) / setSidebarCollapsed(...); Java reaches the property
  // setters of the same names.
  @JvmName("updateErrorMessage")
  fun setErrorMessage(message: String) {
    errorMessage = message
  }

  @JvmName("updateSidebarCollapsed")
  fun setSidebarCollapsed(collapsed: Boolean) {
    sidebarCollapsed = collapsed
  }

  fun toUserMessage(e: Throwable): String = Companion.toUserMessage(e)

  /**
   * Blank ids never count, and ids left in selectedIds with no matching message are ignored, so
   * the count can be lower than selectedIds.size.
   */
  fun countSelectedMessages(): Int =
    messages.count { it.id.isNotBlank() && selectedIds.value.contains(it.id) }

  // 取出一问一答两条消息的 id
  fun exchangeIds(messageId: String): Set<String> {
    // A blank id gives an empty set, and an id missing from messages gives a set holding just that
    // id. The clicked id is always added first because the LinkedHashSet keeps insertion order.
    if (messageId.isBlank()) return emptySet()
    val list = messages
    var i = list.indexOfFirst { it.id == messageId }
    if (i < 0) return setOf(messageId)

    val m = list[i]
    val result = LinkedHashSet<String>()
    if (m.id.isNotBlank()) result.add(m.id)

    // For a question, skip any user messages that follow and take the first reply. With [u1, u2,
    // a1], exchangeIds(u1) moves past u2 and returns {u1, a1}.
    if (m.role == "user") {
      do {
        i++
      } while (i < list.size && list[i].role == "user")
      if (i < list.size && list[i].id.isNotBlank()) result.add(list[i].id)
    } else {
      // For a reply, walk back to the nearest user message. With [u1, a1, a2], exchangeIds(a2)
      // steps over a1 and returns {a2, u1}.
      i--
      while (i >= 0 && list[i].role != "user") i--
      if (i >= 0 && list[i].id.isNotBlank()) result.add(list[i].id)
    }

    return if (result.isEmpty()) setOf(messageId) else result
  }

  suspend fun loadMonths() {
    runCatching {
      val request = api.openApi("/sessions/months")
      request.get()
      api.callApi(request.build(), MonthsDto.serializer())
    }.onSuccess { dto ->
      months = dto.months.map { (it as MonthEntry).ym }
      monthCounts = dto.months.map { (it as MonthEntry).count.toString() }
    }.onFailure {
      errorMessage = toUserMessage(it)
    }
  }

  /**
   * A failure is dropped, so webSearchAvailable keeps its previous value, which starts as true.
   */
  suspend fun loadWebSearchAvailability() {
    runCatching {
      val request = api.openApi("/my/websearch")
      request.get()
      api.callApi(request.build(), MyWebSearchDto.serializer())
    }.onSuccess { ws ->
      webSearchAvailable.value = ws.enabled
    }
  }

  fun loadPickedFiles(ctx: Context) {
    pickedFiles.value = m0_2.S(ctx)
  }

  fun loadLocalAttachments(ctx: Context) {
    localAttachments = AttachmentStore.loadEntries(ctx)
  }

  suspend fun loadSessions() {
    // fromTs is a lower bound counted back from now. rangeDays = 7 gives now − 604,800,000 ms. Any
    // value other than 1, 7 or 30 gives no lower bound.
    val now = System.currentTimeMillis()
    val fromTs: Long? = when (rangeDays) {
      1 -> now - 24 * 3600L * 1000
      7 -> now - 7 * 24 * 3600L * 1000
      30 -> now - 30 * 24 * 3600L * 1000
      else -> null
    }
    // -1 ("older than a month") sets only an upper bound of now − 30 days, so 0 sends neither
    // bound and lists everything.
    val toTs: Long? = if (rangeDays == -1) now - 30 * 24 * 3600L * 1000 else null
    runCatching {
      // A month filter outranks a year filter, and the rangeDays bounds apply only when neither is
      // set.
      when {
        currentYm.isNotBlank() -> api.listSessionsByMonth(currentYm)
        selectedMonth.isBlank() -> api.listSessions(fromTs, toTs)
        else -> api.listSessionsByYear(selectedMonth)
      }
    }.onSuccess {
      sessions = it
    }.onFailure {
      // Failures are only logged, so sessions keeps its previous list.
      Log.w("ChatViewModel", "加载会话列表失败（静默）: " + it.message)
    }
  }

  fun hardKickFocus() {
    // Each call produces a new value, so an observer keyed on it reacts even when the field
    // already seems focused.
    inputFocusRequest += 1
  }

  fun selectMonth(ym: String) {
    currentYm = ym
    // selectedMonth is left as it was; this is harmless because loadSessions checks currentYm
    // first.
    rangeDays = 0
    viewModelScope.launch { loadSessions() }
  }

  fun selectRange(days: Int) {
    rangeDays = days
    selectedMonth = ""
    currentYm = ""
    viewModelScope.launch { loadSessions() }
  }

  fun selectYear(y: String) {
    selectedMonth = y
    currentYm = ""
    rangeDays = 0
    viewModelScope.launch { loadSessions() }
  }

  // 新的放前面，最多留 10 个
  fun addRecentItems(list: List<String>) {
    // Duplicates are not removed. With 9 stored items and a list of 2, the 11 combined items are
    // cut to 10, which drops the oldest.
    recentItems = (list + recentItems).take(10)
    errorMessage = ""
  }

  fun openArc(id: String) {
    viewModelScope.launch {
      // The panel opens before the request, so it shows with arcDetail still unset until the
      // response arrives.
      arcDetailOpen = true
      runCatching { api.getArcDetail(id) }
        .onSuccess { arcDetail = it }
        .onFailure { errorMessage = toUserMessage(it) }
    }
  }

  fun rememberMessage(m: ChatMessage, text: String) {
    var content = text
    // An empty text falls back to the message's own content; when both are blank, nothing is sent.
    if (content.isBlank()) content = m.content
    if (content.isBlank()) return
    viewModelScope.launch {
      runCatching { api.saveMemory(m.role, m.id, content) }
        .onFailure { errorMessage = toUserMessage(it) }
    }
  }

  suspend fun loadProfile() {
    runCatching {
      val request = api.openApi("/auth/me")
      request.get()
      api.callApi(request.build(), UserProfile.serializer())
    }.onSuccess { profile ->
      if (profile.name.isNotBlank()) prefs.setDisplayName(profile.name)
      val aiName = profile.aiName
      if (aiName.isNotBlank()) prefs.setAiName(aiName)
      prefs.prefs.edit().putString("phone", profile.phone).apply()
      prefs.prefs.edit().putBoolean("is_admin", profile.isAdmin).apply()
      profileVersion += 1
    }
  }

  fun rememberText(role: String?, text: String) {
    rememberMessage(ChatMessage(role, text), text)
  }

  fun refresh() {
    viewModelScope.launch {
      // These loads run one after another in one coroutine. Each one catches its own failure, so a
      // failed profile load does not stop the session list from loading.
      loadProfile()
      loadWebSearchAvailability()
      loadMonths()
      loadSessions()
      SyncMemorySettingCoroutine(this@ChatViewModel)
    }
  }

  suspend fun upload(bytes: ByteArray): String {
    // A null upload result becomes "", so callers test for an empty string instead of null.
    return api.uploadBytes(bytes) ?: ""
  }

  fun toggleSessionPin(sid: String) {
    // The pin state is read before launching, from the current list. An id missing from sessions
    // counts as unpinned, so the request asks to pin it. On success the list is reloaded to show
    // the new order.
    val pinned = sessions.firstOrNull { it.id == sid }?.pinned ?: false
    viewModelScope.launch {
      runCatching { api.setSessionPinned(sid, !pinned) }
        .onSuccess { loadSessions() }
        .onFailure { errorMessage = toUserMessage(it) }
    }
  }

  fun collapseSidebar(collapsed: Boolean) {
    sidebarCollapsed = collapsed
    // apply() writes the pref in the background, and the state change shows at once.
    prefs.prefs.edit().putBoolean("sidebar_collapsed", collapsed).apply()
  }

  fun toggleSessionChecked(sid: String) {
    checkedSessionIds =
      if (checkedSessionIds.contains(sid)) checkedSessionIds - sid else checkedSessionIds + sid
  }

  fun closeArcDetail() {
    arcDetail = null
    lastLoadedAt = -1L
    arcDetailOpen = false
  }

  fun removeLocalAttachment(ctx: Context, id: String) {
    runCatching {
      // If loading or saving fails, the stored list stays as it was. The reload on the next line
      // runs either way.
      val list = AttachmentStore.loadEntries(ctx).filter { it.id != id }
      AttachmentStore.saveEntries(ctx, list)
    }
    loadLocalAttachments(ctx)
  }

  fun quoteExchange(userRequest: String, assistantResponse: String) {
    val user = userRequest.trim()
    val assistant = assistantResponse.trim()
    // Each side is trimmed and cut to 300 characters. For "hi" and a 400-character answer, the
    // result is "[我] hi", then "\n---\n", then "[name] ", then the first 300 characters and "…".
    if (user.isBlank() && assistant.isBlank()) {
      notice = "这段原文是空的"
      return
    }
    val userPart = quoteExcerpt(user)
    val assistantPart = quoteExcerpt(assistant)
    val builder = StringBuilder()
    if (userPart.isNotBlank()) {
      builder.append("[我] ")
      builder.append(userPart)
    }
    if (userPart.isNotBlank() && assistantPart.isNotBlank()) {
      builder.append("\n---\n")
    }
    if (assistantPart.isNotBlank()) {
      builder.append("[")
      // A stored ai_name that is blank also falls back to the default label.
      val aiName = prefs.prefs.getString("ai_name", "十一") ?: "十一"
      builder.append(if (aiName.isNotBlank()) aiName else "十一")
      builder.append("] ")
      builder.append(assistantPart)
    }
    val text = builder.toString()
    // invoke returns Unit, which is not null, so the run block executes only when no onQuote
    // listener is set. pendingQuote then holds the text for later.
    onQuote?.invoke(text) ?: run {
      pendingQuote = text
    }
  }

  // ---- what the chat screen reads and calls (ChatScreen, MessageSelectionScreen, ChatActions, ChatCallbacks) ----
  @JvmField var appContext: Context? = null
  @JvmField val selectionMode = mutableStateOf(false)
  @JvmField val selectableIds = mutableStateOf<Set<String>>(emptySet())
  @JvmField val pendingReply = mutableStateOf<String?>(null)
  @JvmField var responseSink: ((Any?) -> Any?)? = null
  @JvmField val sessionTitle = mutableStateOf("")
  @JvmField val menuExpanded = mutableStateOf(false)
  @JvmField val scrollIndex = mutableStateOf(0)
  @JvmField val sendCount = mutableStateOf(0)
  @JvmField val promptingClear = mutableStateOf(false)
  @JvmField val showDStep = mutableStateOf(false)
  @JvmField val currentModel = mutableStateOf<String?>(null)
  @JvmField val draftTitle = mutableStateOf("")
  @JvmField val shareOpen = mutableStateOf(false)
  @JvmField val pinnedIds = mutableStateOf<List<SearchHit>>(emptyList())
  @JvmField val confirmOpen = mutableStateOf(false)
  @JvmField val tokenCount = mutableStateOf(0)
  @JvmField val focusRequests = mutableStateOf(0)
  @JvmField val fileCabinetVisible = mutableStateOf(false)
  @JvmField val historyFiles = mutableStateOf<List<LocalFileEntry>>(emptyList())
  @JvmField val fileTasks = mutableStateOf<List<String>>(emptyList())
  @JvmField val attachMenuVisible = mutableStateOf(false)
  @JvmField val statusVisible = mutableStateOf(false)
  @JvmField val statusError = mutableStateOf(false)
  /**
   * This mirrors loading, not searching.
   */
  val isSearching get() = loading
  var searchInput by mutableStateOf("")
  var scrollOffset by mutableStateOf(0L)
  var confirmDeleteSelected by mutableStateOf(false)
  var pendingDeleteId by mutableStateOf<String?>(null)
  var viewingFilePath by mutableStateOf<String?>(null)
  /**
   * Bumped after each send; inputVersion() exposes it so the input field can tell when a send has
   * happened.
   */
  private var draftVersion by mutableStateOf(0)
  private var inputHasFocus by mutableStateOf(false)
  val ui = ChatUi()
  val session = ChatSession()

  class ChatUi {
    // With no subscriber, or with 8 items already waiting, tryEmit in showMessage drops the toast
    // instead of suspending.
    val toastMessageFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
  }

  class ChatSession {
    val cloudCfg = mutableStateOf<Any?>(null)
  }

  // Newest first: the chat list lays them out in reverse, so the newest sits at the bottom.
  fun messages(): List<ChatMessage> = messages.asReversed()
  fun getMemoryOn(): Boolean = memoryOn.value
  fun getWebSearchOn(): Boolean = webSearchOn.value
  fun getDraft(): String = draft.value
  fun getSelectedIds(): Set<String> = selectedIds.value
  fun getVisibleMessages(): List<Attachment> = visibleMessages.value
  fun getSelectableIds(): Set<String> = selectableIds.value
  fun setShowMoreMenu(show: Boolean) { showMoreMenu.value = show }
  /**
   * Returns the stored server_url string, or null when it has never been set.
   */
  fun cloudInstallFromPrefs(sp: SharedPreferences): Any? = sp.getString("server_url", null)

  /**
   * Counts selectableIds, the set that the 多选 action starts with the chosen message.
   */
  val selectedCount: Int get() = selectableIds.value.size

  fun selectAll() = ChatActions(this, 2).c()

  fun exitSelectionMode() = ChatActions(this, 1).c()

  fun forwardSelected() = ChatActions(this, 3).c()

  fun requestDeleteSelected() { confirmDeleteSelected = true }

  fun cancelDeleteSelected() { confirmDeleteSelected = false }

  fun deleteSelected() {
    confirmDeleteSelected = false
    // The confirmation flag is cleared before the delete runs, so the dialog closes even if the
    // action fails.
    ChatActions(this, 9).c()
  }

  fun cancelDeleteMessage() { pendingDeleteId = null }

  fun deleteMessage(id: String) {
    pendingDeleteId = null
    // pendingDeleteId is cleared first so the confirm dialog closes. The single id goes to
    // ChatSendCoroutine as a one-element list.
    viewModelScope.launch { ChatSendCoroutine(this@ChatViewModel, listOf(id), null).invoke(this) }
  }

  fun closeMenus() {
    menuExpanded.value = false
    menuOpen.value = false
  }

  fun onMessageMenuAction(label: String, ctx: Context, msg: ChatMessage) {
    // Dispatches on the menu label's text. 复制 copies the cleaned reply; 引用 quotes the first
    // question and the first reply of the message's exchange. 删除 only records pendingDeleteId and
    // waits for deleteMessage. An unknown label does nothing.
    when (label) {
      "复制" -> StringUtils.copyText(ctx, cleanReplyText(msg.content))
      // The question and answer of the message's exchange.
      "引用" -> exchangeIds(msg.id).mapNotNull { id -> messages.find { it.id == id } }.partition { it.role == "user" }
        .let { (asks, replies) -> quoteExchange(asks.firstOrNull()?.content ?: "", cleanReplyText(replies.firstOrNull()?.content ?: "")) }
      "全选" -> { selectionMode.value = true; selectAll() }
      "多选" -> { selectionMode.value = true; selectableIds.value = setOf(msg.id) }
      "转发" -> pendingReply.value = ChatCallbacks(this, 7).m(msg) as String
      "收藏" -> sendMessage(msg, cleanReplyText(msg.content))
      "删除" -> pendingDeleteId = msg.id
      // The menu offers 导出 only for a message holding a markdown table; the table goes out as .xlsx.
      "导出" -> markdownTable(msg.content)?.let { (headers, rows) ->
        exporting.value = true
        // The export title is the current session's title, or "" when lastSession is not in the
        // loaded list.
        val title = sessions.firstOrNull { it.id == lastSession }?.title ?: ""
        // exporting is set before the job starts. Any text the job reports through its callback is
        // shown as a toast.
        viewModelScope.launch { XlsxExportJob(this@ChatViewModel, title, headers, rows, ctx.applicationContext) { _, text -> showMessage(text) }.run() }
      }
    }
  }

  fun closeFileViewer() { viewingFilePath = null }

  fun inputText(): String = draft.value

  fun inputVersion(): Int = draftVersion

  fun onInputChange(text: String) { draft.value = text }

  fun onInputFocusChanged(focused: Boolean) { inputHasFocus = focused }

  fun attachments(): List<Attachment> = visibleMessages.value

  fun removeAttachment(index: Int) {
    // An index out of range matches no element, so the list stays unchanged.
    visibleMessages.value = visibleMessages.value.filterIndexed { i, _ -> i != index }
  }

  fun setFileCabinetVisible(visible: Boolean) { fileCabinetVisible.value = visible }

  fun loadHistoryFiles(ctx: Context) {
    val entries = AttachmentStore.loadEntries(ctx)
    // Compares only the order of ids, which avoids a state write (and a recomposition) when the
    // cabinet reopens on the same entries.
    if (entries.map { it.id } != historyFiles.value.map { it.id }) historyFiles.value = entries
    // The cabinet's task list: the documents saved on this device (filesDir/docs), opened by openFileTask.
    fileTasks.value = m0_2.S(ctx).map { it.name }
  }

  suspend fun attachHistoryFile(ctx: Context, entry: LocalFileEntry) {
    runCatching {
      val bytes = withContext(Dispatchers.IO) {
        // A null stream fails the !! check, and that failure is caught below like any other read
        // error.
        ctx.contentResolver.openInputStream(Uri.parse(entry.uri))!!.use { it.readBytes() }
      }
      // The bytes are base64-encoded with NO_WRAP, which gives one unbroken line. The new
      // attachment goes after the existing ones.
      visibleMessages.value = visibleMessages.value +
        Attachment(entry.name, entry.mime, Base64.encodeToString(bytes, Base64.NO_WRAP), entry.uri)
    }.onFailure { errorMessage = "这个文件读不到了，可能已被删除或移动" }
  }

  fun openFileTask(ctx: Context, task: String) {
    // Builds the path filesDir/docs/<task>; the viewer opens once viewingFilePath is non-null.
    viewingFilePath = File(File(ctx.filesDir, "docs"), task).path
  }

  // DispatchLambda 5 and 6 call these; nothing in this build constructs those two kinds.
  fun openLocalFile(@Suppress("UNUSED_PARAMETER") ctx: Context, path: String) { viewingFilePath = path }

  @JvmField val active = mutableStateOf(true)

  fun setActive(value: Boolean) { active.value = value }

  fun toggleAttachMenu() { attachMenuVisible.value = !attachMenuVisible.value }

  fun closeAttachMenu() { attachMenuVisible.value = false }

  /**
   * The status row shows only while searching is true and searchInput is not blank.
   */
  fun hasStatus(): Boolean = searching && searchInput.isNotBlank()

  fun statusTitle(): String = searchInput

  /**
   * scrollOffset is in milliseconds: 1500 gives "1.5s", and zero or less gives "". Locale.ROOT
   * keeps the decimal point a dot.
   */
  fun statusDetail(): String = if (scrollOffset > 0) String.format(Locale.ROOT, "%.1fs", scrollOffset / 1000.0) else ""

  fun memoryEnabled(): Boolean = memoryOn.value

  fun toggleMemory() = ChatActions(this, 14).c()

  fun webSearchEnabled(): Boolean = webSearchOn.value

  fun toggleWebSearch() = ChatActions(this, 15).c()

  fun isSending(): Boolean = searching

  fun send() {
    ChatActions(this, 17).c()
    // The version is bumped after the send action, so readers of inputVersion() see each send as a
    // change.
    draftVersion += 1
  }

  fun sendUserText(role: String?, text: String) = rememberText(role, text)

  /** Adds [msg] to the favorites with [text] (TextChangeHandler, the message's favorite callback). */
  fun sendMessage(msg: ChatMessage, text: String) { viewModelScope.launch { AddFavoriteCoroutine(this@ChatViewModel, msg, text)() } }

  fun showForwardPeerPicker(text: String) { pendingReply.value = text }

  var historyEnabled by mutableStateOf(true)
  var inputFocused by mutableStateOf(false)
  // The guide: inputFocused shows it; its chapters, the title it was built for and the step shown.
  @JvmField val historyLoaded = mutableStateOf<List<GuideChapterDto>>(emptyList())
  var lastTitle by mutableStateOf("")
  @JvmField val handler = mutableIntStateOf(0)
  @JvmField val editing = mutableStateOf(false)

  @JvmName("updateLastSession")
  fun setLastSession(id: String) {
    // The title a reply gave (sessionTitle) belongs to the session it came from.
    if (id != lastSession) sessionTitle.value = ""
    lastSession = id
  }

  /**
   * The JVM name differs from setMessages because that name belongs to the messages property
   * setter; updateMessages does the same thing.
   */
  @JvmName("replaceMessages")
  fun setMessages(list: List<ChatMessage>) {
    messages = list
  }

  fun isMemoryOn(): Boolean = memoryOn.value

  suspend fun refreshSessions() = loadSessions()

  // Opens a stored session: its id becomes the last session and its history is loaded.
  fun selectSession(id: String) {
    viewModelScope.launch { sendMessageCoroutine2(this@ChatViewModel, id) }
  }

  /**
   * Resets only the arc detail state; messages and lastSession are left untouched.
   */
  fun clearCurrentSession() = closeArcDetail()

  @JvmField val pendingDelete = mutableStateOf<Any?>(null)

  fun setSessionFlag(sid: String) = toggleSessionPin(sid)

  fun toggleSelectedId(sid: String) {
    // Toggles one id: it is removed if present and added if not.
    selectedIds.value = if (sid in selectedIds.value) selectedIds.value - sid else selectedIds.value + sid
  }

  fun reloadSessions() {
    viewModelScope.launch { loadSessions() }
  }

  @JvmField val typing = mutableStateOf<Iterable<*>>(emptyList<Any>())

  fun deleteArc(dto: ArcDetailDto) {
    viewModelScope.launch {
      // Sends DELETE /arcs/<arcId>. Only a successful response closes the detail panel.
      runCatching { api.execute(api.createRequest("/arcs/${dto.arcId}").delete().build(), OkResponse.serializer()) }
        .onSuccess { closeArcDetail() }
        .onFailure { errorMessage = toUserMessage(it) }
    }
  }

  // The files a reply made: FileReady puts them here (typing), SaveFilesCoroutine saves them.
  @JvmField val pendingFiles = typing
  var pendingFileNames: MutableList<String>? = null
  @JvmField val exporting = mutableStateOf(false)

  fun refreshSavedFiles(ctx: Context) = loadPickedFiles(ctx)

  fun currentMessages(): List<ChatMessage> = messages

  fun updateMessages(list: List<ChatMessage>) { messages = list }

  /**
   * Doesn't suspend, so it can be called from any thread or callback.
   */
  fun showMessage(text: String) { ui.toastMessageFlow.tryEmit(text) }

  fun addAttachments(list: List<Attachment>) { visibleMessages.value = visibleMessages.value + list }

  /**
   * This appends the list to the visible attachments, the same as addAttachments.
   */
  fun truncateMessages(list: List<Attachment>) = addAttachments(list)

  fun deleteLocalAttachment(ctx: Context, id: String) = removeLocalAttachment(ctx, id)

  fun formatExchange(userRequest: String, assistantResponse: String) = quoteExchange(userRequest, assistantResponse)

  // Voice input: recording, its cancel flag (finger slid up), seconds, level, the 55 s cap, transcribing.
  @JvmField val isSaving = mutableStateOf(false)
  @JvmField val isSending = mutableStateOf(false)
  @JvmField val recordSeconds = mutableStateOf(0)
  @JvmField val amplitude = mutableStateOf(0f)
  @JvmField val voiceBusy = mutableStateOf(false)
  @JvmField val isTranscribing = mutableStateOf(false)

  suspend fun transcribeAudio(data: ByteArray): String = transcribeSuspend(viewModelScope, api, data)
  // Runs after every property above is initialised: refresh() may reach them before it first suspends.
  init {
    refresh()
  }

  companion object {
    /**
     * Static wrappers so that Java code can call these without an instance-method reference.
     */
    @JvmStatic
    fun setLastSession(viewModel: ChatViewModel, id: String) = viewModel.setLastSession(id)

    @JvmStatic
    fun setMenuOpen(viewModel: ChatViewModel, open: Boolean) = viewModel.setMenuOpen(open)

    fun toUserMessage(e: Throwable): String {
      // An ApiException with code "unauthorized" maps to the login-expired text. Any other error
      // whose message contains cancel, timeout or timed out (case-insensitive) maps to the timeout
      // text.
      val code = (e as? ApiException)?.code ?: ""
      val msg = (e.message ?: "").lowercase(Locale.ROOT)
      return if (code == "unauthorized") {
        "登录已过期，请重新登录"
      } else if (!msg.contains("cancel") && !msg.contains("timeout") && !msg.contains("timed out")) {
        // Other errors show their own message. A null message matches none of the words, so it
        // reaches this line and gives "网络异常".
        e.message ?: "网络异常"
      } else {
        "等了 90 秒没收到服务器响应，已中断。可能是网络断了，也可能服务端卡住了 —— 重新发一次试试"
      }
    }
  }
}

// A quote keeps at most 300 characters of each side of the exchange.
private fun quoteExcerpt(text: String): String =
  if (text.length <= 300) text else text.take(300) + "…"
