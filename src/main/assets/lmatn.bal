# aeennameh_matn, all_law: one regulation as a text block
Panel	panel1	-
RadioButton	radiobutton1	-	text=جستجوی کلمه‌ای
RadioButton	radiobutton2	-	text=جستجوی عبارتی
EditText	edittext1	-	hint=جستجو
Button	button3	-	text=بزرگ	textsize=11
Button	button6	-	text=کوچک	textsize=11
Button	button2	-	text=اشتراک	textsize=11
ScrollView	scrollview3	-
Button	button1	-	text=تنظیمات	bounds=31,16,17,8
Button	button4	-	text=خروج	bounds=49,16,17,8
Button	button5	-	text=بازگشت	bounds=67,16,17,8
