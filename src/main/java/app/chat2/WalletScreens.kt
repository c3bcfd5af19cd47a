/*
 * Builds the wallet and feedback pages in Compose. Each page keeps its state in remembered
 * MutableStates and passes those states to jobs that fill them. The wallet page loads once through
 * SubmitJob, then shows balance, ledger and key usage, plus top-up buttons and a payment QR. The
 * feedback page loads its records once through CacheSyncCoroutine. ListContentBuilder2 adds the
 * form and record items to a LazyColumn, and a business contact form follows them. Amounts arrive
 * in fen and are shown in yuan with two decimals.
 */
package app.chat2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.DispatchLambda
import com.brimelix.cloud.net.ApiKeyDto
import com.brimelix.cloud.net.CloudApi
import com.brimelix.cloud.net.FeedbackItemDto
import com.brimelix.cloud.net.LedgerItemDto
import com.brimelix.cloud.net.WalletDto
import com.shiyi.memory.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 钱包 (androidx.lifecycle.m0_2.F): balance, ledger, key usage, top-up and the payment QR. */
@Composable
fun WalletScreen(api: CloudApi, onBack: () -> Any?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val wallet = remember { mutableStateOf<WalletDto?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val apiKey = remember { mutableStateOf<ApiKeyDto?>(null) }
    val status = remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = SubmitJob(scope, loading, api, wallet, error, apiKey, null) as suspend CoroutineScope.() -> Unit)
    Page("钱包", onBack) {
        // The loading line, the error and the wallet can show together; each appears only while
        // its state is set.
        if (loading.value) Text("加载中…")
        error.value?.let { Text(it) }
        wallet.value?.let { w ->
            Text("余额 ¥${yuan(w.balanceFen)}", fontWeight = FontWeight.Bold)
            Text("累计充值 ¥${yuan(w.totalInFen)} ｜ 累计消费 ¥${yuan(w.totalSpentFen)}")
            Text("输入 ¥${w.inputPricePerM} / 百万 tokens ｜ 输出 ¥${w.outputPricePerM} / 百万 tokens")
            // filterIsInstance keeps only LedgerItemDto entries and skips anything else in ledger.
            for (item in w.ledger.filterIsInstance<LedgerItemDto>()) {
                // A blank note falls back to the entry's kind.
                Text("${item.note.ifBlank { item.kind }}  ${yuan(item.amountFen)}  ${item.tokensIn}/${item.tokensOut} tokens")
            }
        }
        // Key usage shows only when a key has loaded and reports ok.
        apiKey.value?.takeIf { it.ok }?.let { Text("Key ${it.prefix}… 已用 ${it.tokenUsed} / ${it.tokenLimit} tokens") }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (amount in listOf(5, 20, 50)) {
                // One order handler per amount, remembered by amount so recomposition keeps it;
                // its outcome is written to status.
                val order = remember(amount) { GuideStepNavigation(scope, api, amount, status) }
                Button(onClick = { order() }) { Text("充值 ¥$amount") }
            }
        }
        if (status.value.isNotEmpty()) Text(status.value)
        Image(painterResource(R.drawable.pay_qr), contentDescription = "付款码", modifier = Modifier.size(160.dp))
        // Both handlers are built once and report through the same status line as the top-ups.
        val save = remember { SaveStatusLambda(context, status, 0) }
        val wechat = remember { DispatchLambda(context, null, status, 12) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { save() }) { Text("保存到相册") }
            @Suppress("UNCHECKED_CAST")
            OutlinedButton(onClick = { wechat() }, content = ButtonSet.OPEN_WECHAT as @Composable RowScope.() -> Unit)
        }
    }
}

/**
 * 反馈 (androidx.lifecycle.m0_2.l): the state and wiring of the Java body. ListContentBuilder2 fills the list
 * (FeedbackScreen's form, FeedbackItemRenderer's records); the business contact form follows it.
 */
@Composable
fun FeedbackListScreen(api: CloudApi, onBack: () -> Any?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val type = remember { mutableStateOf("投诉") }
    val subject = remember { mutableStateOf("") }
    val detail = remember { mutableStateOf("") }
    val contact = remember { mutableStateOf("") }
    val uploading = remember { mutableStateOf(false) }
    val images = remember { mutableStateOf<List<String>>(emptyList()) }
    val status = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val records = remember { mutableStateOf<List<FeedbackItemDto>>(emptyList()) }
    // Several screenshots can be picked at once. The upload runs on the screen's scope and updates
    // uploading, images and status.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        scope.launch { ScreenshotUploadJob(uris, uploading, images, api, context, status)() }
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = CacheSyncCoroutine(scope, loading, api, records, status, null) as suspend CoroutineScope.() -> Unit)
    val colors = AppTheme.currentColors(currentComposer)
    // Gets the form and record states. When called inside the LazyColumn, it adds its items before
    // the contact form.
    val list = ListContentBuilder2(colors, type, subject, detail, contact, uploading, images, pick, scope, status, api, loading, records)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            TextButton(onClick = { onBack() }) { Text("返回") }
            Text("反馈", Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
        }
        if (status.value.isNotEmpty()) Text(status.value)
        LazyColumn {
            list(this)
            // The contact form is one more lazy item, so it scrolls after the records.
            item { ContactForm(api, scope) }
        }
    }
}

/** 商务合作: SaveAction sends (kind, title, detail, contact) as feedback; the kind stays after a send. */
@Composable
private fun ContactForm(api: CloudApi, scope: CoroutineScope) {
    val kind = remember { mutableStateOf("商务合作") }
    val title = remember { mutableStateOf("") }
    val detail = remember { mutableStateOf("") }
    val contact = remember { mutableStateOf("") }
    val result = remember { mutableStateOf("") }
    Text("商务合作", fontWeight = FontWeight.Bold)
    Field(title, "公司 / 称呼")
    Field(detail, "合作说明")
    Field(contact, "电话或邮箱")
    // Built once with the state holders, not their values, so each tap sends whatever the fields
    // hold at that moment.
    val send = remember { SaveAction(scope, detail, result, api, kind, title, contact) }
    Button(onClick = { send() }, modifier = Modifier.fillMaxWidth()) { Text("发送合作意向") }
    if (result.value.isNotEmpty()) Text(result.value)
}

@Composable
private fun Page(title: String, onBack: () -> Any?, content: @Composable () -> Unit) {
    // The page scrolls as a whole and spaces its children 8 dp apart.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row {
            TextButton(onClick = { onBack() }) { Text("返回") }
            Text(title, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
        }
        content()
    }
}

/**
 * Binds a text field straight to a String state.
 */
@Composable
private fun Field(state: MutableState<String>, label: String) =
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) })

/**
 * Converts fen to yuan with two decimals: 1999 gives 19.99 and -50 gives -0.50.
 */
private fun yuan(fen: Int) = "%.2f".format(fen / 100.0)
